package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible
public abstract class RegexPattern {

	public static RegexPattern compile(String pattern) {
		return PatternPlatform.compilePattern(pattern);
	}

	public static boolean isPcreLike() {
		return PatternPlatform.isPcreLike();
	}

	public abstract FeatureToggle matcher(CharSequence t);

	public abstract int flags();

	public abstract String pattern();

	@Override
	public abstract String toString();
}
