package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible(emulated = true)
public abstract class CharMatcher implements FunctionPredicate {

    /** Determines a true or false value for the given character. */
    public abstract boolean matches(char c);

    public static CharMatcher is(final char match) {
        return new Is(match);
    }

    @Override
    @Deprecated
    public boolean apply(Object o) {
        // An argument that is not a Character fails the cast with ClassCastException, and a null
        // argument fails when it is unboxed for matches.
        return apply((Character) o);
    }


    @Override
    public CharMatcher negate() {
        return new Negated(this);
    }

    /** Negates the input matcher. */
    public static class Negated extends CharMatcher {
        public final CharMatcher original;

        public Negated(CharMatcher original) {
            ArgumentChecks.requireNonNull(original);
            this.original = original;
        }

        @Override
        public boolean matches(char c) {
            return !original.matches(c);
        }

        @Override
        public CharMatcher negate() {
            // A double negation returns the original instance itself rather than a second wrapper.
            return original;
        }

        @Override
        public String toString() {
            return original + ".negate()";
        }
    }

    public static final class Is extends FastMatcher {
        public final char match;

        public Is(char match) {
            this.match = match;
        }

        @Override
        public boolean matches(char c) {
            return c == match;
        }

        @Override
        public CharMatcher negate() {
            return isNot(match);
        }

        @Override
        public String toString() {
            return "CharMatcher.is('" + escapeChar(match) + "')";
        }
    }
    public static String escapeChar(char c) {
        return toHexString(c);
    }

    public static final class IsNot extends FastMatcher {
        public final char match;

        public IsNot(char match) {
            this.match = match;
        }

        @Override
        public boolean matches(char c) {
            return c != match;
        }

        @Override
        public CharMatcher negate() {
            return is(match);
        }

        @Override
        public String toString() {
            return "CharMatcher.isNot('" + escapeChar(match) + "')";
        }
    }
    public static String toHexString(char c) {
        final char[] hexDigits = {'\\', 'u', '\0', '\0', '\0', '\0'};
        for (int i = 0; i < 4; i++) {
            hexDigits[5 - i] = "0123456789ABCDEF".charAt(c & 0xF);
            c >>= 4;
        }
        return String.copyValueOf(hexDigits);
    }
    public static CharMatcher isNot(final char match) {
        return new IsNot(match);
    }

    public static final class InRange extends FastMatcher {
        public final char startInclusive;
        public final char endInclusive;

        public InRange(char startInclusive, char endInclusive) {
            // Equal bounds are allowed and match exactly one character.
            ArgumentChecks.checkArgument(endInclusive >= startInclusive);
            this.startInclusive = startInclusive;
            this.endInclusive = endInclusive;
        }

        @Override
        public boolean matches(char c) {
            // Both ends are inclusive: inRange('a', 'z') matches both 'a' and 'z'.
            return startInclusive <= c && c <= endInclusive;
        }

        @Override
        public String toString() {
            return "CharMatcher.inRange('"+escapeChar(startInclusive)+"', '"+escapeChar(endInclusive)+"')"  ;
        }
    }

    public static CharMatcher inRange(final char startInclusive, final char endInclusive) {
        return new InRange(startInclusive, endInclusive);
    }

    @Override
    public boolean test(Object o) {
        return PredicateTester.test(this,o);
    }

    @Deprecated
    public boolean apply(Character character) {
        return matches(character);
    }

    public static class NegatedFastMatcher extends Negated {
        public NegatedFastMatcher(CharMatcher original) {
            super(original);
        }
    }

    /**
     * A matcher whose negation is also a fast matcher.
     */
    public abstract static class FastMatcher extends CharMatcher {
        @Override
        public CharMatcher negate() {
            return new NegatedFastMatcher(this);
        }
    }

    public int indexIn(CharSequence sequence, int start) {
        int length = sequence.length();
        // start may equal length, which skips the loop and returns -1. For example, is(',') on
        // "a,b" from 0 returns 1.
        ArgumentChecks.checkPositionIndex(start, length);
        for (int i = start; i < length; i++) {
            if (matches(sequence.charAt(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public String toString() {
        return super.toString();
    }

}
