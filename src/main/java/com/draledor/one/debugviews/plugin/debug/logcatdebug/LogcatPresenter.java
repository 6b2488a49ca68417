/*
 * Reads the app's logcat and turns it into list rows for a LogcatView. attach stores the view and
 * registers the presenter. loadLogs, run directly or through a LogDoRefreshEvent, asks the view
 * for a tag and a filter, runs logcat as a separate process, keeps the matching lines and hands
 * them to showItems. stop unregisters the presenter again.
 */
package com.draledor.one.debugviews.plugin.debug.logcatdebug;

import android.content.Context;

import com.draledor.app.kit.one.manager.HttpLoggingInterceptor;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.io.TextStreamsKt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BasePresenter;
import unnamed.Intrinsics;
import unnamed.LogListItem;
import unnamed.MigrationItem;
import unnamed.StringsKt;

public final class LogcatPresenter extends BasePresenter {
  private LogcatView view;

  public final void attach(LogcatView view) {
    Intrinsics.b(view, "view");
    this.view = view;
    this.register();
  }

  public final void loadLogs() {
    // Needs attach to have run first; without a view this throws before any process is started.
    LogcatView view = this.view;

    String process;
    String filter;
    List itemList;
    String loggingQuery;
    if (view != null) {
      process = view.getSearchTag();
      view = this.view;

      if (view != null) {
        filter = view.getFilter();
        // Dumps the buffer and exits (-d), keeping debug-and-above lines for the package name and
        // the view's tag and silencing all other tags. For example, package "com.example.app" and
        // tag "OkHttp" give "logcat -d com.example.app:D OkHttp:D *:S".
        loggingQuery = "logcat -d " + this.context.getPackageName() + ":D " + process + ":D *:S";
        itemList = this.readLogcat(loggingQuery, filter);
        view = this.view;

        if (view != null) {
          view.showItems(itemList);
        } else {
          Intrinsics.d("view");
          throw null;
        }
      } else {
        Intrinsics.d("view");
        throw null;
      }
    } else {
      Intrinsics.d("view");
      throw null;
    }
  }

  /**
   * MAIN_ORDERED queues delivery on the main thread, so the synchronous logcat read in loadLogs
   * runs there too.
   */
  @Subscribe(
      threadMode = ThreadMode.MAIN_ORDERED
  )
  public final void onEvent(LogDoRefreshEvent event) {
    Intrinsics.b(event, "event");
    loadLogs();
  }

  private final List<MigrationItem> readLogcat(String query, String filter) {
    try {
      Process process = Runtime.getRuntime().exec(query);
      Intrinsics.a(process, "Runtime.getRuntime().exec(command)");
      InputStreamReader reader = new InputStreamReader(process.getInputStream());
      // Reads every output line before any filtering, blocking until the process closes its
      // output.
      Iterable lines = TextStreamsKt.readLines((Reader)(new BufferedReader((Reader)reader)));
      List file = (List)(new ArrayList());
      Iterator lineIterator = lines.iterator();

      while(true) {
        String it;
        Object line;
        // Lines that fail the StringsKt.a check against the filter are skipped; passing lines are
        // collected in their original order.
        do {
          if (!lineIterator.hasNext()) {
            ArrayList result = new ArrayList();
            Iterator matchIterator = file.iterator();

            while(matchIterator.hasNext()) {
              String matchedLine = (String)matchIterator.next();
              // Each kept line goes through StringsKt.a with the HttpLoggingInterceptor separator
              // and "\n" before it is wrapped in a LogListItem.
              String modifiedLine = StringsKt.a(matchedLine, HttpLoggingInterceptor.Companion.getSEPARATOR(), "\n", false, 4, null);
              result.add(new LogListItem(modifiedLine));
            }

            return (List)result;
          }

          line = lineIterator.next();
          it = (String)line;
        } while(!StringsKt.a((CharSequence)it, (CharSequence)filter, true));

        file.add(line);
      }
    } catch (Throwable thrown) {
      // The declared return type only lets this line read as a throw, so the method needs no
      // return statement after the catch.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions such as the IOException from exec without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast keeps the original throwable, so callers get the real exception type even
    // though none is declared.
    throw (T) thrown;
  }

  public final void stop() {
    unregister();
  }

  /**
   * Supplies the package name that loadLogs uses as a logcat tag.
   */
  private final Context context;

  public LogcatPresenter(Context context) {
    super();
    this.context = context;
  }

}
