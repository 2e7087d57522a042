package unnamed;

public interface ChannelHolder extends ChainBase {

}
