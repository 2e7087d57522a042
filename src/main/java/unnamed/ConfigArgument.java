package unnamed;

public class ConfigArgument implements Runnable {

    @Override
    public void run() {
    }
}
