/*
 * Runs one of three coroutine bodies, chosen by kind, against a ViewModelHost. Kind 0 finds the
 * first highlighted table-of-contents item, rebuilds the item tree from item levels, and marks the
 * page Uris of the item's ancestors as TRUE in the host's loadingFlow map. Kind 1 publishes the
 * index of the first highlighted item to errorFlow. Any other kind turns an option into events on
 * settingsStore. A caller goes through invoke, which uses create to copy host and kind into a
 * fresh instance holding the argument, then runs invokeSuspend.
 */
package unnamed;

import android.net.Uri;

import kotlin.collections.CollectionsKt;
import io.grpc.ClientStreamTracer$1;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StateMachineCoroutine extends SuspendLambda implements SuspendFunction2 {
   
   /**
    * Selects the body that create, invoke and invokeSuspend run: 0 and 1 treat value as a list of
    * table-of-contents items, and any other kind treats it as an option.
    */
   public final byte kind;
   public final ViewModelHost host;
   /**
    * Holds the argument given to create; invokeSuspend casts it according to kind.
    */
   public Object value;
   
   public StateMachineCoroutine(ViewModelHost host, Continuation continuation, byte kind) {
      // An arity of 2 covers the one argument plus the continuation.
      super(2, continuation);
      this.kind = kind;
      this.host = host;
   }
   
   @Override
   public final Continuation create(Object value, Continuation continuation) {
      switch (kind) {
         case 0: {
            StateMachineCoroutine coroutine = new StateMachineCoroutine(host, continuation, (byte) 0);
            coroutine.value = value;
            return coroutine;
         }
         case 1: {
            StateMachineCoroutine coroutine = new StateMachineCoroutine(host, continuation, (byte) 1);
            coroutine.value = value;
            return coroutine;
         }
      }
      
      StateMachineCoroutine coroutine = new StateMachineCoroutine(host, continuation, (byte) 2);
      coroutine.value = value;
      return coroutine;
   }
   
   @Override
   public final Object invoke(Object argument1, Object argument2) {
      switch (kind) {
         case 0:
            return ((StateMachineCoroutine) create((List<TableOfContentsItem>) argument1, (Continuation) argument2))
                  .invokeSuspend(Unit.INSTANCE);
         case 1:
            return ((StateMachineCoroutine) create((List<TableOfContentsItem>) argument1, (Continuation) argument2))
                  .invokeSuspend(Unit.INSTANCE);
      }
      
      return ((StateMachineCoroutine) create((OptionBase) argument1, (Continuation) argument2))
            .invokeSuspend(Unit.INSTANCE);
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
      switch (kind) {
         case 0: {
            List<TableOfContentsItem> items = (List<TableOfContentsItem>) value;
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // Rethrows if the coroutine was resumed with a failure; with Unit it returns normally.
            ResultKt.throwOnFailure(result);
            TableOfContentsItem firstItem = null;
            // Only the first highlighted item counts; if no item is highlighted, the body returns
            // false and leaves the flow untouched.
            Iterator<TableOfContentsItem> iterator = items.iterator();
            while (iterator.hasNext()) {
               TableOfContentsItem item = iterator.next();
               if (item.isHighLight) {
                  firstItem = item;
                  break;
               }
            }
            
            TableOfContentsItem topLevelItem = firstItem;
            Object targetItem = topLevelItem;
            
            if (targetItem == null) {
               return false;
            }
            
            // Both maps are keyed by level, and each inner map of groupedItems keeps its children
            // in input order.
            Map<Integer, Map<TableOfContentsItem, List<TableOfContentsItem>>> groupedItems =
                  new LinkedHashMap<>();
            Map<Integer, TableOfContentsItem> parentItems =
                  new LinkedHashMap<>();
            iterator = items.iterator();
            
            // Group items by level and attach each one to the latest item of the level above
            while (iterator.hasNext()) {
               TableOfContentsItem item = iterator.next();
               int itemLevel = item.level;
               // The item is stored before any parent lookup, so it becomes the parent for deeper
               // items that follow it. For example, levels 0, 1, 1, 2 make the level-2 item a
               // child of the second level-1 item.
               parentItems.put(itemLevel, item);
               Map<TableOfContentsItem, List<TableOfContentsItem>> levelGroup = groupedItems.get(itemLevel);
               
               if (levelGroup == null) {
                  levelGroup = new LinkedHashMap<>();
                  groupedItems.put(itemLevel, levelGroup);
               }
               
               if (levelGroup.get(item) == null) {
                  levelGroup.put(item, new ArrayList<>());
               }
               
               // Level 0 items are roots. An item whose level above has not appeared yet gets no
               // parent: in levels 0, 2, the level-2 item stays unattached.
               if (itemLevel <= 0) {
                  continue;
               }
               
               itemLevel--;
               
               TableOfContentsItem parent =
                     parentItems.get(itemLevel);
               
               if (parent == null) {
                  continue;
               }
               
               Map<TableOfContentsItem, List<TableOfContentsItem>> parentGroup = groupedItems.get(itemLevel);
               
               if (parentGroup == null) {
                  parentGroup = new LinkedHashMap<>();
                  groupedItems.put(itemLevel, parentGroup);
               }
               
               List<TableOfContentsItem> parentChildren = parentGroup.get(parent);
               
               if (parentChildren == null) {
                  parentChildren = new ArrayList<>();
                  parentGroup.put(parent, parentChildren);
               }
               
               parentChildren.add(item);
            }
            
            LinkedHashSet<TableOfContentsItem> collapsibleItems = new LinkedHashSet<>();
            
            // Walk up from the highlighted item, collecting its ancestor on every level
            for (int i = topLevelItem.level - 1; -1 < i; i--) {
               Map<TableOfContentsItem, List<TableOfContentsItem>> groupMap =
                     groupedItems.get(i);
               
               // A level with no items falls back to an empty map, so nothing is found and the
               // target carries over to the next level up.
               if (groupMap == null) {
                  kotlin.collections.MapsKt.emptyMap();
                  groupMap = kotlin.collections.MapsKt.emptyMap();
               }
               
               int equals = ClientStreamTracer$1.equals();
               int check = equals * 3 % equals;
               String str = check != 0 ? StringDecoder.decodeXor(38, "") : "";
               ClientStreamTracer$1.equals(str, 2867);
               
               Iterator<Map.Entry<TableOfContentsItem, List<TableOfContentsItem>>> entryIterator =
                     ((Collection<Map.Entry<TableOfContentsItem, List<TableOfContentsItem>>>)
                           CollectionHelpers.toPair(groupMap.entrySet()).second).iterator();
               Map.Entry<TableOfContentsItem, List<TableOfContentsItem>> entry = null;
               
               entrySearch:
               while (entryIterator.hasNext()) {
                  Map.Entry<TableOfContentsItem, List<TableOfContentsItem>> candidate = entryIterator.next();
                  List<TableOfContentsItem> currentItemList = candidate.getValue();
                  
                  // An item with no children cannot be the parent and is skipped.
                  if (currentItemList != null && currentItemList.isEmpty()) {
                     continue;
                  }
                  
                  Iterator<TableOfContentsItem> itemIterator = currentItemList.iterator();
                  
                  while (itemIterator.hasNext()) {
                     if (Checks.areEqual(itemIterator.next(), targetItem)) {
                        entry = candidate;
                        // The labelled break leaves both loops, so the first entry that lists the
                        // target wins.
                        break entrySearch;
                     }
                  }
               }
               
               // If no parent holds the target on this level, the target stays unchanged and is
               // searched for one level higher.
               if (entry != null) {
                  targetItem = entry.getKey();
                  collapsibleItems.add(entry.getKey());
               }
            }
            
            // A highlighted root has no ancestors, so the body returns true but publishes nothing.
            if (collapsibleItems.isEmpty()) {
               return true;
            }
            
            kotlinx.coroutines.flow.MutableStateFlow flow = (kotlinx.coroutines.flow.MutableStateFlow) host.loadingFlow;
            Object current;
            AbstractMap newGroup;
            
            // Optimistic update: the loop reads the current map, builds a copy with the ancestors'
            // Uris added, and retries compareAndSet until no other writer changed the flow in
            // between. The old map is copied rather than changed.
            do {
               current = flow.getValue();
               Map map = (Map) current;
               // Sized from the ancestor count, with a floor of 16 that applies to short ancestor
               // chains.
               int targetSize = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(collapsibleItems, 10));
               
               if (targetSize < 16) {
                  targetSize = 16;
               }
               
               Map<Uri, Boolean> tempMap = new LinkedHashMap<>(targetSize);
               Iterator<TableOfContentsItem> iter = collapsibleItems.iterator();
               
               while (iter.hasNext()) {
                  // Ancestors that share a page Uri collapse into one key.
                  tempMap.put(iter.next().pageUri, Boolean.TRUE);
               }
               
               int equals = ClientStreamTracer$1.equals();
               ClientStreamTracer$1.equals(equals * 3 % equals == 0 ? ""
                     : ClientStreamTracer$1.equals("", 105), 6);
               map.getClass();
               int shiftedValue = ClientStreamTracer$1.equals();
               ClientStreamTracer$1.equals((shiftedValue << 2) % shiftedValue == 0 ? ""
                     : StringDecoder.decodeXor(66, ""), 3);
               
               newGroup = new LinkedHashMap<>(map);
               // Because putAll runs after the copy, these Uris are set to TRUE and all other
               // entries keep their values.
               newGroup.putAll(tempMap);
            } while (!flow.compareAndSet(current, newGroup));
            
            return true;
         }
         
         case 1: {
            List<TableOfContentsItem> items = (List<TableOfContentsItem>) value;
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            ResultKt.throwOnFailure(result);
            int equals = ClientStreamTracer$1.equals();
            String str = (equals << 1) % equals != 0 ? ClientStreamTracer$1.equals("", 113) : "";
            ClientStreamTracer$1.equals(str, 5);
            items.getClass();
            Iterator<TableOfContentsItem> iterator = items.iterator();
            // Counts the items before the first highlighted one, so a highlight in third place
            // gives 2; if the list runs out, index becomes -1 and the body returns false.
            int index = 0;
            
            while (true) {
               if (!iterator.hasNext()) {
                  index = -1;
                  break;
               }
               
               TableOfContentsItem tableOfContentsItem = iterator.next();
               if (tableOfContentsItem.isHighLight) {
                  break;
               }
               index++;
            }
            
            if (index <= -1) {
               return false;
            }
            
            kotlinx.coroutines.flow.MutableStateFlow flow = (kotlinx.coroutines.flow.MutableStateFlow) host.errorFlow;
            Object state;
            
            // The new event does not depend on the old state; compareAndSet only retries if
            // another writer replaced the state in between.
            do {
               state = flow.getValue();
               IntValueEvent event = (IntValueEvent) state;
            } while (!flow.compareAndSet(state, new IntValueEvent(index)));
            
            return true;
         }
         
         default: {
            // Maps the option to events: NoneOption sends NoneMarker, EmptyOptions sends
            // SingletonMarker5, EmptyMarker4 sends SingletonMarker5 then SingletonToken3, and
            // UnitValue2 sends SingletonToken3.
            EventSender sender = host.settingsStore;
            OptionBase targetEvent = (OptionBase) value;
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            ResultKt.throwOnFailure(result);
            boolean equals = Checks.areEqual(targetEvent, NoneOption.INSTANCE);
            
            if (equals) {
               NoneMarker noneMarker = NoneMarker.instance;
               sender.send(noneMarker);
               return Unit.INSTANCE;
            }
            
            boolean emptyOptionsMatch = Checks.areEqual(targetEvent, EmptyOptions.INSTANCE);
            SingletonMarker5 singletonMarker5 = SingletonMarker5.INSTANCE;
            
            if (emptyOptionsMatch) {
               sender.send(singletonMarker5);
               Unit unit = Unit.INSTANCE;
               return unit;
            }
            
            boolean emptyMarkerMatch = Checks.areEqual(targetEvent, EmptyMarker4.INSTANCE);
            SingletonToken3 singletonToken3 = SingletonToken3.INSTANCE;
            
            // This case sends both events, in the same order as the single-event cases above it.
            if (emptyMarkerMatch) {
               sender.send(singletonMarker5);
               sender.send(singletonToken3);
               Unit unit = Unit.INSTANCE;
               return unit;
            }
            
            boolean extraMarkerMatch = Checks.areEqual(targetEvent, UnitValue2.INSTANCE);
            
            if (extraMarkerMatch) {
               sender.send(singletonToken3);
               Unit unit = Unit.INSTANCE;
               return unit;
            }
            
            // A null option sends nothing; any option matching none of the cases reaches
            // ThrowingAdapter.throwAssertion.
            if (targetEvent == null) {
               Unit unit = Unit.INSTANCE;
               return unit;
            }
            
            ThrowingAdapter.throwAssertion();
            return null;
         }
      }
   }
}
