package unnamed;

public final class PredicateTester {

	public static boolean test(
		FunctionPredicate singleton, Object elem) {
		return singleton.apply(elem);
	}
}
