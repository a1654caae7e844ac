// Part of the SpinKit stand-in (the library is not served): spinner styles.
package app.dinus.com.spinkit;

public enum Style {
    CIRCLE
}
