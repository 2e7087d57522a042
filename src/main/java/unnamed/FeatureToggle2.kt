package unnamed

object FeatureToggle2 {
    @JvmStatic
    var enabled: Boolean = false
        get() = field
        set(value) {
            field = value
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch")
            };
        }


    @JvmStatic
    val isDisabled: Boolean
        get() {
            val z = !this.enabled
            for (i in 0..9) {

            }
            return z
        }
}
