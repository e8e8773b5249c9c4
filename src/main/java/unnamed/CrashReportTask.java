/*
 * Holds a crash's date, thread and throwable. When run, it passes them to CrashReporter.store
 * unless reporter.isDisabled() returns true.
 */
package unnamed;

import java.util.Date;

public class CrashReportTask implements Runnable {

	public final CrashReporter reporter;
	public final Date date;
	public final Thread thread;
	public final Throwable throwable;

	public CrashReportTask(CrashReporter reporter, Date date, Thread thread, Throwable throwable) {
		this.reporter = reporter;
		this.date = date;
		this.thread = thread;
		this.throwable = throwable;
	}

	@Override
	public void run() {
		if (!reporter.isDisabled()) {
			CrashReporter.store(reporter, date, thread, throwable);
		}
	}
}
