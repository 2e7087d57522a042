package unnamed;

import com.google.common.collect.ImmutableListMultimap;

import java.util.function.BinaryOperator;

public final class ListMultimapMerger implements BinaryOperator {

	public static final ListMultimapMerger INSTANCE = new ListMultimapMerger();

	@Override
	public final Object apply(Object a, Object b) {
		ImmutableListMultimap.Builder a1 = (ImmutableListMultimap.Builder) a;
		((ImmutableListMultimap.Builder) a).combine((ImmutableListMultimap.Builder) b);
		return a1;
	}
}
