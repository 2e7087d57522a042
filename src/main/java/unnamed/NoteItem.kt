package unnamed

import android.os.Build

import com.starbab.page.R
import com.quavafen.page.adapter.MultiTypeAsyncAdapter.BindableItem

class NoteItem : BindableItem {
    var text: String? = null
        get() {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc")
            };
            return field;
        }

        set(value) {
            field = (value)
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc")
            };
        }
    var timestamp: Long = 0
        get() {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken")
            };
            return field
        }

        set(value) {
            field = (value)
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken")
            };
        }
    override val variableId: Int
        get() {
            val id = Config2.value
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java")
            }
            return id
        }
    override val type: Int
        get() {
            val layout_note_item = R.layout.layout_note_item
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken")
            };
            return layout_note_item
        }

    fun register() {
        EventBus.getDefault().register(this)
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken")
        };
    }
}
