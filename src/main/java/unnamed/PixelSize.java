/*
 * Immutable width and height pair that can be built with a rotation applied, and divided or scaled
 * into a new instance.
 */
package unnamed;

public class PixelSize {
    public final int height;
    public final int width;

    public PixelSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public PixelSize(int width, int height, int rotationDegree) {
        // A rotation that is not a multiple of 180 swaps the sides: 1920x1080 at 90 becomes
        // 1080x1920, and so does -90, since -90 % 180 is -90.
        if (rotationDegree % 180 == 0) {
            this.width = width;
            this.height = height;
        } else {
            this.width = height;
            this.height = width;
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return new StringBuilder(9)
                .append(width)
                .append("x")
                .append(height)
                .toString();
    }

    public PixelSize divide(int power) {
        // Integer division truncates, so 1001x501 divided by 2 gives 500x250; a power of 0 throws
        // ArithmeticException.
        return new PixelSize(width / power, height / power);
    }

    public PixelSize scale(float scaleFactor) {
        // The casts truncate toward zero, so 333x100 scaled by 0.5 gives 166x50.
        return new PixelSize((int) (width * scaleFactor), (int) (height * scaleFactor));
    }
}
