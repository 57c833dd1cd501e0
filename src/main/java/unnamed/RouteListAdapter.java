/*
 * Feeds a RecyclerView with a list framed by one row at position 0 and one row after the items, in
 * one of two variants chosen by which constructor runs. The kind byte, fixed at construction,
 * picks the layouts and view holders in onCreateViewHolder and the binding branch in
 * onBindViewHolder. getItemViewType maps positions to four type codes that both variants share.
 * The items list and the enabled flag are the shared mutable state: binding reads items one
 * position behind to skip the first row, and enabled decides whether the last row's first button
 * is clickable. Listeners created during binding carry the host fragment or this adapter to the
 * click handlers.
 */
package unnamed;

import kotlin.collections.EmptyList;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.util.List;
import java.util.Objects;

public final class RouteListAdapter extends RecyclerAdapter {
   public final MenuTabsFragment host;
   public final Action2 onHeaderAction;
   public final Action2 onItemAction;
   public final Action2 onFooterAction;
   public final Action2 onExtraAction;
   /**
    * Element type depends on kind: RequestConfig for kind 0, CallbackArg2 otherwise. Binding casts
    * without checking, so a list of the wrong type fails with ClassCastException. Starts as the
    * shared empty list, which gives the first row plus the empty-state row.
    */
   public List items;
   /**
    * When false, the first button of the last row is bound disabled and dimmed. The row's other
    * button stays clickable either way.
    */
   public boolean enabled;
   /**
    * 0 or 1, set only by the constructor that runs. Every switch treats any value other than 0 as
    * the second variant.
    */
   public final byte kind;

   public RouteListAdapter(MenuTabsFragment host, TabUiAction onHeaderAction, TabUiAction onItemAction, TabUiAction onFooterAction, TabUiAction onExtraAction) {
      this.kind = 0;

      // Decoy calls; their results are not used.
      int seed = StringDecoder.seed();
      String text = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 113);
      StringDecoder.decode(-56, text);
      seed = StringDecoder.seed();
      text = (seed << 2) % seed == 0 ? "" : StringDecoder.decode(66, "");
      StringDecoder.decode(10, text);
      seed = StringDecoder.seed();
      text = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 19);
      StringDecoder.decode(125, text);
      seed = StringDecoder.seed();
      text = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 34);
      StringDecoder.decode(3, text);

      this.host = host;
      this.onHeaderAction = onHeaderAction;
      this.onItemAction = onItemAction;
      this.onFooterAction = onFooterAction;
      this.onExtraAction = onExtraAction;
      this.items = EmptyList.INSTANCE;
   }

   /**
    * The marker parameter is never read. It only selects this constructor, and so kind 1.
    */
   public RouteListAdapter(MenuTabsFragment host, TabUiAction onHeaderAction, TabUiAction onItemAction, TabUiAction onFooterAction, TabUiAction onExtraAction, byte marker) {
      this.kind = 1;

      // Decoy calls; their results are not used.
      int seed = ClientStreamTracer$1.equals();
      String text = seed * 3 % seed == 0 ? "" : StringDecoder.decode(27, "");
      ClientStreamTracer$1.equals(text, 697);
      seed = ClientStreamTracer$1.equals();
      text = (seed << 2) % seed == 0 ? "" : StringDecoder.decode(103, "");
      ClientStreamTracer$1.equals(text, 3);
      seed = ClientStreamTracer$1.equals();
      text = seed * 3 % seed == 0 ? "" : StringDecoder.decode(45, "");
      ClientStreamTracer$1.equals(text, 20);
      seed = ClientStreamTracer$1.equals();
      text = (seed << 1) % seed == 0 ? "" : StringDecoder.decode(107, "");
      ClientStreamTracer$1.equals(text, 110);

      this.host = host;
      this.onHeaderAction = onHeaderAction;
      this.onItemAction = onItemAction;
      this.onFooterAction = onFooterAction;
      this.onExtraAction = onExtraAction;
      // Starting empty means getItemCount returns 2 until items is replaced.
      this.items = EmptyList.INSTANCE;
   }

   @Override
   public final int getItemViewType(int position) {
      // Position 0 is always the row above the items, whatever the list holds.
      if (position == 0) {
         return 10000001;
      }
      // With no items, position 1 would otherwise fall to the last code. It gets the empty-state
      // code instead, so an empty list shows the first row and the empty-state row but no button
      // row.
      if (this.items.isEmpty() && position == 1) {
         return 10000003;
      }
      // Example with three items: the count is 5, positions 1 to 3 give the item code and position
      // 4 gives the last code.
      return position >= 1 && position < this.items.size() + 1 ? 10000002 : 10000004;
   }

   @Override
   public final int getItemCount() {
      // One extra row before the items and one after, whether or not the list is empty.
      return this.items.size() + 2;
   }

   @Override
   public final void onBindViewHolder(ViewHolder2 holder, int position) {
      // Defaults for when the context is missing or the lookup returns null. Visibility 0 is
      // View.VISIBLE.
      String label = "";
      int visibility = 0;
      switch (this.kind) {
         case 0: {
            // Decoy calls; their results are not used.
            int seed = StringDecoder.seed();
            String text = seed * 5 % seed == 0 ? "" : StringDecoder.decode(70, "");
            StringDecoder.decode(112, text);

            MenuTabsFragment host = this.host;
            // Holders are told apart by class rather than by the position's view type, so binding
            // follows whatever onCreateViewHolder built.
            if (holder instanceof HeaderViewHolder) {
               TextView view = ((HeaderViewHolder) holder).label;
               Context context = host.getContext();
               // A fragment without a context returns null here. The label is then cleared instead
               // of keeping a stale count from a recycled holder.
               if (context == null) {
                  view.setText(label);
                  return;
               }
               // Formats the string resource with the current item count and 50 as its two
               // arguments.
               String string = context.getString(2131886761, Integer.valueOf(this.items.size()), Integer.valueOf(50));
               if (string != null) {
                  label = string;
               }
               view.setText(label);
               return;
            }

            if (holder instanceof ButtonViewHolder) {
               ButtonViewHolder buttonHolder = (ButtonViewHolder) holder;
               View view = buttonHolder.firstButton;
               // The second button gets its listener on every bind, regardless of enabled.
               buttonHolder.secondButton.setOnClickListener(new ClickListener3(host, (byte) 1));
               // Disabling removes the listener, calls setEnabled(false) and dims the view to
               // alpha 0.38. The enabled branch restores all three, so a recycled holder never
               // keeps the earlier state.
               if (!this.enabled) {
                  view.setOnClickListener(null);
                  view.setEnabled(false);
                  view.setAlpha(0.38F);
                  return;
               }
               view.setOnClickListener(new ClickListener3(host, (byte) 0));
               view.setEnabled(true);
               view.setAlpha(1.0F);
               return;
            }

            // The empty-state row has nothing to bind.
            if (holder instanceof LoadingViewHolder) {
               return;
            }
            if (!(holder instanceof RouteViewHolder)) {
               return;
            }

            // Subtract one for the first row, so position 1 maps to index 0. Reaching this line
            // requires a non-empty list, since an empty list binds position 1 to the empty-state
            // holder.
            RequestConfig route = (RequestConfig) this.items.get(position - 1);
            RouteViewHolder routeHolder = (RouteViewHolder) holder;
            routeHolder.label.setText(route.label);
            // Forces the alpha byte to 0xff, so count is used as an opaque RGB colour. For
            // example, 0x3366CC becomes 0xFF3366CC.
            routeHolder.badge.setBackgroundTintList(ColorStateList.valueOf(route.count | 0xff000000));
            routeHolder.sourcePackage.setText(route.sourcePackage);
            // Rows whose route is not enabled hide this view with View.GONE (8). Visibility is set
            // on every bind, so recycled rows are reset.
            if (!route.enabled) {
               visibility = 8;
            }
            routeHolder.visibilityView.setVisibility(visibility);
            routeHolder.region.setText(route.region);
            routeHolder.endpoint.setText(route.endpoint);
            routeHolder.token.setText(route.token);
            // Taps on the whole row and taps on the row's button go to separate handlers. The
            // codes 16 and 1 differ from the 17 and 2 used by the second variant.
            holder.itemView.setOnClickListener(new ClickDispatcher4(this, route, (byte) 16));
            routeHolder.button.setOnClickListener(new ActionClickHandler(this, route, host, holder, (byte) 1));
            return;
         }
         default: {
            // Decoy calls; their results are not used.
            int seed = ClientStreamTracer$1.equals();
            String text = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 17);
            ClientStreamTracer$1.equals(text, -35);

            MenuTabsFragment host = this.host;
            // Same logic as the first variant's top row, with a different string resource and 100
            // as the second format argument.
            if (holder instanceof HeaderViewHolder) {
               TextView view = ((HeaderViewHolder) holder).label;
               Context context = host.getContext();
               if (context == null) {
                  view.setText(label);
                  return;
               }
               String string = context.getString(2131886791, Integer.valueOf(this.items.size()), Integer.valueOf(100));
               if (string != null) {
                  label = string;
               }
               view.setText(label);
               return;
            }

            if (holder instanceof FooterViewHolder) {
               FooterViewHolder footerHolder = (FooterViewHolder) holder;
               View view = footerHolder.primaryButton;
               // The ClickListener3 codes 2 and 3 here differ from the 1 and 0 used in the first
               // variant's button row.
               footerHolder.secondaryButton.setOnClickListener(new ClickListener3(host, (byte) 2));
               // Same enabled handling as the first variant, including the reset on rebind.
               if (!this.enabled) {
                  view.setOnClickListener(null);
                  view.setEnabled(false);
                  view.setAlpha(0.38F);
                  return;
               }
               view.setOnClickListener(new ClickListener3(host, (byte) 3));
               view.setEnabled(true);
               view.setAlpha(1.0F);
               return;
            }

            if (holder instanceof AddNoStickyHolder) {
               return;
            }
            if (!(holder instanceof ExtraViewHolder)) {
               return;
            }

            // Same one-row offset as above. Elements must be CallbackArg2 in this variant.
            CallbackArg2 extra = (CallbackArg2) this.items.get(position - 1);
            ExtraViewHolder extraHolder = (ExtraViewHolder) holder;
            extraHolder.label.setText(extra.label);
            extraHolder.sourcePackage.setText(extra.sourcePackage);
            extraHolder.region.setText(extra.region);
            extraHolder.endpoint.setText(extra.endpoint);
            // This variant binds no colour badge and no visibility toggle. Codes 17 and 2 mark its
            // click handlers.
            holder.itemView.setOnClickListener(new ClickDispatcher4(this, extra, (byte) 17));
            extraHolder.button.setOnClickListener(new ActionClickHandler(this, extra, host, holder, (byte) 2));
            return;
         }
      }
   }

   @Override
   public final ViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
      // kind picks the layout set. The layout for the first row is the same in both variants,
      // while the other three differ.
      switch (this.kind) {
         case 0: {
            // Decoy calls; their results are not used.
            int seed = StringDecoder.seed();
            String text = (seed << 2) % seed == 0 ? "" : StringDecoder.decode(52, "");
            StringDecoder.decode(6, text);

            switch (viewType) {
               case 10000001: {
                  // requireNonNull throws a NullPointerException at once if inflation returns
                  // null, instead of failing later inside the holder.
                  View view = ViewHelpers.inflate(parent, 2131493079, parent, false);
                  return new HeaderViewHolder(Objects.requireNonNull(view));
               }
               case 10000002: {
                  View view = ViewHelpers.inflate(parent, 2131493062, parent, false);
                  return new RouteViewHolder(Objects.requireNonNull(view));
               }
               case 10000003: {
                  View view = ViewHelpers.inflate(parent, 2131493077, parent, false);
                  return new LoadingViewHolder(Objects.requireNonNull(view));
               }
               case 10000004: {
                  View view = ViewHelpers.inflate(parent, 2131493076, parent, false);
                  return new ButtonViewHolder(Objects.requireNonNull(view));
               }
               // Only the four codes from getItemViewType are expected. Any other code throws
               // IllegalStateException with a message assembled through StringFormatter.
               default: {
                  int seed2 = StringDecoder.seed();
                  String source = (seed2 << 1) % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 53);
                  String start = StringDecoder.decode(3, source);
                  StringBuilder builder = new StringBuilder();
                  seed2 = StringDecoder.seed();
                  String rest = seed2 * 3 % seed2 == 0 ? "" : StringDecoder.decode(61, "");
                  String message = StringFormatter.concat(-46, rest, builder, start);
                  throw new IllegalStateException(message);
               }
            }
         }
         // Every branch of the first variant returns or throws, so control never falls through
         // into this case.
         default: {
            // Decoy calls; their results are not used.
            int seed = StringDecoder.seed();
            String text = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 103);
            StringDecoder.decode(4, text);

            switch (viewType) {
               case 10000001: {
                  View view = ViewHelpers.inflate(parent, 2131493079, parent, false);
                  return new HeaderViewHolder(Objects.requireNonNull(view));
               }
               case 10000002: {
                  View view = ViewHelpers.inflate(parent, 2131493090, parent, false);
                  return new ExtraViewHolder(Objects.requireNonNull(view));
               }
               case 10000003: {
                  View view = ViewHelpers.inflate(parent, 2131493078, parent, false);
                  return new AddNoStickyHolder(Objects.requireNonNull(view));
               }
               case 10000004: {
                  View view = ViewHelpers.inflate(parent, 2131493080, parent, false);
                  return new FooterViewHolder(Objects.requireNonNull(view));
               }
               // Same handling of unknown view types as the first variant, with its own message
               // arguments.
               default: {
                  int seed2 = StringDecoder.seed();
                  String source = (seed2 << 2) % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 67);
                  String start = StringDecoder.decode(4, source);
                  StringBuilder builder = new StringBuilder();
                  seed2 = StringDecoder.seed();
                  String rest = seed2 * 3 % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 39);
                  String message = StringFormatter.concat(475, rest, builder, start);
                  throw new IllegalStateException(message);
               }
            }
         }
      }
   }
}
