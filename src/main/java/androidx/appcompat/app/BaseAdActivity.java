package androidx.appcompat.app;

/**
 * The ad framework's activity base as app screens see it: interstitials, native and banner
 * placements, the exit dialog, flexible ad spaces, consent and in-app update, in one chain.
 */
public class BaseAdActivity extends ExitAdActivity {
}
