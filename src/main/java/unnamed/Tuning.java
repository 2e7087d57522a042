package unnamed;

public class Tuning {

	public static void applyLevel(int level) {
	}

	public static void applyMode(int mode) {
	}

	public static void applyLimit(int limit) {
	}
}
