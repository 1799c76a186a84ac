/*
 * Static one-line helpers, with no shared state and no required call order, that each wrap one
 * platform or java.time call. They build notifications, a notification style, channel groups and a
 * locale list, and read a Flutter view's root insets or an activity's back-invoked dispatcher.
 * They also convert a temporal value to a local or offset date-time or time, and set a view's
 * autofill importance.
 */
package dc.squareup.okio;

import android.app.Notification;
import android.app.NotificationChannelGroup;
import android.content.Context;
import android.os.LocaleList;
import android.view.WindowInsets;
import android.window.OnBackInvokedDispatcher;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.android.FlutterView;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.time.temporal.TemporalAccessor;
import java.util.Locale;

public final class Okio$$ExternalSyntheticApiModelOutline0 {
    /**
     * The string is the notification channel id given to the two-argument builder.
     */
    public static Notification.Builder m(Context context, String str) {
        return new Notification.Builder(context, str);
    }

    public static Notification.DecoratedCustomViewStyle m() {
        return new Notification.DecoratedCustomViewStyle();
    }

    /**
     * The string is the group id, and the char sequence is its user-visible name.
     */
    public static NotificationChannelGroup m(String str, CharSequence charSequence) {
        return new NotificationChannelGroup(str, charSequence);
    }

    public static LocaleList m(Locale[] localeArr) {
        return new LocaleList(localeArr);
    }

    public static WindowInsets m(FlutterView flutterView) {
        return flutterView.getRootWindowInsets();
    }

    public static OnBackInvokedDispatcher m(FlutterActivity flutterActivity) {
        return flutterActivity.getOnBackInvokedDispatcher();
    }

    /**
     * Each from conversion throws DateTimeException when the accessor lacks the needed fields; a
     * bare LocalDate has no time, so this call fails, and the offset variants also need a zone
     * offset.
     */
    public static LocalDateTime m(TemporalAccessor temporalAccessor) {
        return LocalDateTime.from(temporalAccessor);
    }

    public static LocalTime m_3(TemporalAccessor temporalAccessor) {
        return LocalTime.from(temporalAccessor);
    }

    public static OffsetDateTime m_4(TemporalAccessor temporalAccessor) {
        return OffsetDateTime.from(temporalAccessor);
    }

    public static OffsetTime m_5(TemporalAccessor temporalAccessor) {
        return OffsetTime.from(temporalAccessor);
    }

    public static void m_6() {
    }

    /**
     * The int is passed unchanged, so it should be one of View's IMPORTANT_FOR_AUTOFILL constants.
     */
    public static void m(FlutterView flutterView, int i) {
        flutterView.setImportantForAutofill(i);
    }

    public static void m$1() {
    }

    public static void m$2() {
    }

    public static void m$3() {
    }

    public static void m$4() {
    }
}
