package unnamed;

public class FloatSize {
    public float width;
    public float height;

    public FloatSize() {
        this(1f, 1f);
    }

    public FloatSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public boolean matchesSize(float targetWidth, float targetHeight) {
        return this.width == targetWidth && this.height == targetHeight;
    }

    @Override
    public String toString() {
        return getWidth() + "x" + getHeight();
    }  
}
