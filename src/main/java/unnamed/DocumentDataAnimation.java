/*
 * Holds the keyframes for Lottie DocumentData values; each createAnimation call passes the stored
 * keyframe list to a new DocumentDataAnimation2.
 */
package unnamed;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

public class DocumentDataAnimation extends BaseKeyframes<DocumentData, DocumentData> {

  public DocumentDataAnimation(List<Keyframe<DocumentData>> keyframes) {
    super(keyframes);
  }

  @Override public DocumentDataAnimation2 createAnimation() {
    return new DocumentDataAnimation2(keyframes);
  }
}
