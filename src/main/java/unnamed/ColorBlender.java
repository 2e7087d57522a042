package unnamed;

public class ColorBlender {
    public static int blendColor(float factor, int startColor, int endColor) {
        int startAlpha = (startColor >> 24) & 0xFF;
        int startRed = (startColor >> 16) & 0xFF;
        int startGreen = (startColor >> 8) & 0xFF;
        int startBlue = startColor & 0xFF;

        int endAlpha = (endColor >> 24) & 0xFF;
        int endRed = (endColor >> 16) & 0xFF;
        int endGreen = (endColor >> 8) & 0xFF;
        int endBlue = endColor & 0xFF;

        int newAlpha = startAlpha + (int) ((endAlpha - startAlpha) * factor);
        int newRed = startRed + (int) ((endRed - startRed) * factor);
        int newGreen = startGreen + (int) ((endGreen - startGreen) * factor);
        int newBlue = startBlue + (int) (factor * (endBlue - startBlue));

        return (newAlpha << 24) | (newRed << 16) | (newGreen << 8) | newBlue;
    }
}
