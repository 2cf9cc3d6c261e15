/* Stand-in for Crashlytics' report model (CrashlyticsReport.Session.Event.Application.Execution.Thread and its
   Frame; not in the build), written from its implementor. */
package unnamed;

import java.util.List;

public abstract class CrashReport {
    public abstract static class SessionData {
        public abstract static class EventData {
            public abstract static class AppData {
                public abstract static class ExecutionData {
                    public abstract static class ThreadData {
                        public abstract String getName();

                        public abstract int getImportance();

                        public abstract List<FrameData> getFrames();

                        public abstract static class FrameData {
                        }
                    }
                }
            }
        }
    }
}
