package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.xm.ark.adcore.ad.view.ObservableRemoveView;

public class ViewRemoveListeners {
    public static void attachRemoveListener(ViewGroup viewGroup, View target, ObservableRemoveView.OnRemoveListener listener) {
        if (viewGroup != null) {
            if (target != null) {
                viewGroup.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                    @Override
                    public void onChildViewAdded(View parent, View child) {

                        if (Build.BRAND.equals("noah")) {
                            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("code to eat roast chicken");
                            }
                        }

                    }

                    @Override
                    public void onChildViewRemoved(View parent, View child) {

                        if (listener != null) {
                            if (target == child) {

                                try {
                                    listener.onRemoved();
                                } catch (Exception ex) {
                                }

                            }
                        }

                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }

                    }
                });

                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }


                return;
            }

            ObservableRemoveView observableRemoveView = new ObservableRemoveView(viewGroup.getContext());
            viewGroup.addView(observableRemoveView, 0, 0);
            observableRemoveView.setRemoveListener(() -> {
                if (listener != null) {
                    try {
                        listener.onRemoved();
                    } catch (Exception ex) {
                    }
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");

                }

            });


        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
