/*
 * A final AsyncQueryHandler bound to the given ContentResolver that adds no behavior of its own.
 */
package app.query;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

public final class QueryHandler extends AsyncQueryHandler {
  public QueryHandler(ContentResolver cr) {
    super(cr);
  }
}
