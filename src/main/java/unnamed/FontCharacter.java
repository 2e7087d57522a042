package unnamed;

import androidx.annotation.RestrictTo;

import java.util.List;

/**
 * Characters can consist of one or more {@link ShapeGroup}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class FontCharacter {
  public final List<ShapeGroup> shapes;
  public final char character;
  public final String fontFamily;
  public final String style;
  public final double width;

  public FontCharacter(List<ShapeGroup> shapes, char character,
      double size, double width, String style, String fontFamily) {
    this.shapes = shapes;
    this.character = character;
    this.width = width;
    this.style = style;
    this.fontFamily = fontFamily;
  }

  /**
   * Hash code helper.
   */
  public static int computeHash(char character, String fontFamily, String style) {
    int result = 0;
    result = 31 * result + character;
    result = 31 * result + fontFamily.hashCode();
    result = 31 * result + style.hashCode();
    return result;
  }

  @Override public int hashCode() {
    return computeHash(character, fontFamily, style);
  }

  public double getWidth() {
    return width;
  }

  public List<ShapeGroup> getShapes() {
    return shapes;
  }
}
