package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

public final class GlideHelper{

	@NonNull
	public static GlideRequestManager getRequestManager(@NonNull View view) {
		int jj = 12 / 10; if (jj < 0) System.out.println("no, I am going to eat launch");
		return (GlideRequestManager) Glide.with(view);
	}
}
