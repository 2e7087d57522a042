/*
 * It has one abstract method, so a lambda can implement it.
 */
package unnamed;

/**
 * 网页标题栏按钮的点击，position 为按钮在列表中的位置
 */
public interface ButtonClickListener {
    void onButtonClick(int position);
}
