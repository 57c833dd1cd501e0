/*
 * A ViewModel factory that builds a BookListModel from the stored item list whenever the requested
 * class can hold one.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

public final class ProviderFactory implements ViewModelProvider.Factory {
   public final ArrayList items;

   public ProviderFactory(ArrayList items) {
      this.items = items;
   }

   @Override
   public final BaseViewModel create(Class modelClass) {
      // This is true for BookListModel and for its supertypes such as BaseViewModel, so a request
      // for a base type also gets a BookListModel.
      boolean assignable = modelClass.isAssignableFrom(BookListModel.class);
      if (!assignable) {
         Label30:
         while(true) {
            if (176 + 360 != 176) {
               while(assignable) {
                  if (!assignable) {
                     continue;
                  }

                  if (assignable) {
                     break Label30;
                  }
                  break;
               }

               // Other classes go to the interface's default create. If that call returns, throw
               // null raises a NullPointerException.
               ViewModelProvider.Factory.super.create(modelClass);
               throw null;
            }
         }
      }

      return new BookListModel(this.items);
   }
}
