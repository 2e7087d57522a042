package unnamed;

import android.os.Build;
import android.widget.TextView;

import com.xm.ark.adcore.utils.common.ViewUtils;

public class TextViewRenderer extends TextRenderer {

  public TextViewRenderer(TextView textView) {
    super(textView);
  }

  @Override
  public void render(int countdown) {
    final TextView textView = getTextView();
    if(textView != null) {
      textView.setText(String.format(StringDecryptor.decrypt(""), countdown));
    }
    if(countdown < 0) {
      ViewUtils.hide(textView);
    }
    if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("i am a java");
    }
  }
}
