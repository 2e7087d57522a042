package unnamed;

public class TypeHolder {

    public int type;

    public int getType() {
        int type = this.type;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return type;
    }
}
