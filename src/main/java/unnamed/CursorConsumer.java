/*
 * A Consumer that forwards each Cursor it receives to one of two static
 * SQLiteOverlayMigrationManager methods, chosen by kind. Kind 0 sends the target as a Boolean
 * array to c; any other value sends it as a HashSet to b.
 */
package unnamed;

import android.database.Cursor;

import com.google.firebase.firestore.local.SQLiteOverlayMigrationManager;
import com.google.firebase.firestore.util.Consumer;

import java.util.HashSet;

public final class CursorConsumer implements Consumer {
  public final byte kind;
  
  public final Object target;
  
  public CursorConsumer(Object paramObject, byte paramByte) {
    this.kind = paramByte;
    this.target = paramObject;
  }
  
  @Override
  public final void accept(Object paramObject) {
    byte b = this.kind;
    Object object = this.target;
    switch (b) {
      case 0:
        // The casts throw ClassCastException if target or the argument has another type for this
        // kind.
        SQLiteOverlayMigrationManager.c((Boolean[])object, (Cursor)paramObject);
        return;
    } 
    SQLiteOverlayMigrationManager.b((HashSet)object, (Cursor)paramObject);
  }
}
