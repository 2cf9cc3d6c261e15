/* Stand-in for Crashlytics' report model Signal (CrashlyticsReport.Session.Event.Application.Execution.Signal; not
   in the build), written from its implementor. */
package unnamed;

public abstract class SignalBase {
    public abstract String getName();

    public abstract String getCode();

    public abstract long getAddress();
}
