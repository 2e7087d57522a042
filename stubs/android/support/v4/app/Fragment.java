// Stand-in for the old Android support library's Fragment (not served by any registry here):
// arouter-compiler 1.5.2 looks this type up by name while it reads @Route classes.
package android.support.v4.app;

public class Fragment {
}
