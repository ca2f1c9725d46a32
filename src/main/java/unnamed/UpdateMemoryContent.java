/*
 * A coroutine body that overwrites the content of one stored memory row, found by id, and marks
 * its source as MANUAL. create copies the store, id and content into a new instance bound to the
 * given continuation. invoke runs invokeSuspend on that copy directly, so the database write
 * happens synchronously within the call and Unit is returned.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteOpenHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class UpdateMemoryContent extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MemoryStore store;
   public final long memoryId;
   public final String content;

   public UpdateMemoryContent(MemoryStore store, long memoryId, String content, Continuation continuation) {
      super(2, continuation);
      this.store = store;
      this.memoryId = memoryId;
      this.content = content;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new UpdateMemoryContent(store, memoryId, content, continuation);
   }

   @Override
   public final Object invoke(Object arg, Object continuation) {
      CoroutineScope scope = (CoroutineScope) arg;
      UpdateMemoryContent task = (UpdateMemoryContent) create(scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // The helper is obtained from store.application on every run.
      SQLiteOpenHelper helper = MemoryRepository.DATABASE_OPENER.open(store.application);
      // Stored content is trimmed and capped at 500 characters.
      String trimmed = StringsKt.take(StringsKt.trim(content).toString(), 500);
      // Text that is empty after trimming is not written, so the row keeps its old content.
      if (trimmed.length() != 0) {
         ContentValues values = new ContentValues();
         values.put("content", trimmed);
         values.put("source", "MANUAL");
         // Only the row whose id equals memoryId is updated, with the id passed as a bound
         // argument string; a missing id changes no rows.
         helper.getWritableDatabase().update("memories", values, "id = ?", new String[]{String.valueOf(memoryId)});
      }
      return Unit.INSTANCE;
   }
}
