package unnamed;

/** A tap on a result page's function card. */
public interface FuncItemClickListener {
    void onClick();
}
