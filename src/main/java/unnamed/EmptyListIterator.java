package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class EmptyListIterator implements ListIterator, Resettable {
   public static final EmptyListIterator INSTANCE = new EmptyListIterator();

   @Override
   public final void add(Object element) {
      int seed = StringDecoder.randomPositiveInt();
      String message;
      if (seed * 5 % seed != 0) {
         message = ClientStreamTracer$1.equals("vp ~,\u007f\u007f/0{'$ ow|w~jp,,ya+*za`agb1cnk", 53);
      } else {
         message = "\u000e2&6$2.''j\"?m  $q!&$%9%,<>{:2,\u007frdcg)jhkq)id`akldx}}";
      }

      String decoded = StringDecoder.decodeXor(97, message);
      throw new UnsupportedOperationException(decoded);
   }

   @Override
   public final boolean hasNext() {
      return false;
   }

   @Override
   public final boolean hasPrevious() {
      return false;
   }

   @Override
   public final Object next() {
      throw new NoSuchElementException();
   }

   @Override
   public final int nextIndex() {
      return 0;
   }

   @Override
   public final Object previous() {
      throw new NoSuchElementException();
   }

   @Override
   public final int previousIndex() {
      return -1;
   }

   @Override
   public final void remove() {
      int seed = ClientStreamTracer$1.equals();
      String message;
      if (seed * 3 % seed != 0) {
         message = StringDecoder.decodeXor(113, "`b}fddylmtmm");
      } else {
         message = "Xh|hzhtqq hq#jjr'{|z{c\u007fzjt1t|f5dry}7trqg?#../!&2.''";
      }

      String decoded = ClientStreamTracer$1.equals(message, 23);
      throw new UnsupportedOperationException(decoded);
   }

   @Override
   public final void set(Object element) {
      int seed = ClientStreamTracer$1.equals();
      String message;
      if ((seed << 2) % seed != 0) {
         message = StringDecoder.decodeXor(41, "]e+dhb\u007f0y{~4zp7ppi;~qwq$/'07~");
      } else {
         message = "Rnz2 6*++f.;i$$8m=: !=! 02w>6({.8?;m.,/=e%($%/(8$!!";
      }

      String decoded = ClientStreamTracer$1.equals(message, 189);
      throw new UnsupportedOperationException(decoded);
   }
}
