package unnamed;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

public abstract class BaseBookshelfActivity extends BaseReaderActivity implements ActivityHooks
{
  public static ListSelection sortOrder;
  public SparseArray sectionViews;
  public BookshelfAdapter2 adapter;
  public BookRepository2 bookDb;
  public ArrayList displayItems;
  public LoadState lastSelectedIndex;

  public void onSectionJumpButtonClicked(View view)
  {
    // key used to decode the name of the inflater service
    int seed = StringDecoder.seed();
    String serviceKey = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 20) : "";
    LayoutInflater factory =
            (LayoutInflater) getSystemService(StringDecoder.decode(1007, serviceKey));
    View textEntryView =
            factory.inflate(R.layout.listitem_button, null);

    final ListView listView = (ListView)
            textEntryView.findViewById(R.id.listview);

    // dialog listing the sections to jump to
    AlertDialog.Builder Builder = new AlertDialog.Builder(this);

    Builder.setCustomTitle(createLabel(R.string.dialog_select_section));

    Builder.setView(textEntryView);

    final AlertDialog dialog = Builder.create();
    if (!isStateActive())
    {
      dialog.show();
    }
    else
    {
      final ArrayList<ShelfTreeNode> sectionNodes = new ArrayList<ShelfTreeNode>();
      final ArrayList<ShelfTreeNode> sectionSections = ((ShelfTreeNode) (adapter.data)).children;
      if (sectionSections == null) {}
      else if (sectionSections != null)
      {
        boolean isLast2 = 0 >= sectionSections.size();
        int s = 0;
        while (!isLast2)
        {
          ShelfTreeNode element = (ShelfTreeNode) sectionSections.get(s);
          sectionNodes.add(element);

          ArrayList<ShelfTreeNode> children = element.children;

          if (children == null) {}
          else if (children != null)
          {
            boolean isLastq = 0 >= children.size();
            int q = 0;
            while (!isLastq)
            {
              ShelfTreeNode child = (ShelfTreeNode) children.get(q);

              if (child.value instanceof BookEntry4 ||
                      child.value instanceof BookEntry4[])
              {
                // entries of these types are not listed as sections
              }
              else
                sectionNodes.add(child);

              isLastq = q >= children.size() - 1;
              q++;
            }
          }

          isLast2 = s >= sectionSections.size() - 1;
          s++;
        }
      }

      TextView[] index = new TextView[sectionNodes.size()];

      for (int i = 0; i < sectionNodes.size(); i++)
      {
        index[i] = new TextView(getApplicationContext());
        final String empty = sectionNodes.get(i).value.toString();
        index[i].setText(empty);

        final float density = getResources().getDisplayMetrics().density;
        final int padding = 6 + 15 * (sectionNodes.get(i).depth - 1);
        int paddingDps = (int) (padding * density);

        index[i].setPadding((int) paddingDps, 0, 0, 0);

        int c = sectionNodes.get(i).countBooks();
        c = (c == 0) ? 0 : 1;

        switch (c)
        {
          case 0:
            index[i].setTextColor(getResources().getColor(R.color.dark_gray_text));
            break;
          case 1:
            index[i].setTextColor(getResources().getColor(R.color.button_text));
            break;
        }
        Typeface typeface = index[i].getTypeface();

        final int v = sectionNodes.get(i).depth;

        if (v == 1)
        {
          index[i].setTypeface(typeface, Typeface.BOLD);
        }
        else
        {
          index[i].setTypeface(typeface, Typeface.NORMAL);
        }
      }
      ((ListView) listView).setAdapter(new SectionAdapter(this,
              index, (byte) 1));
      ((ListView) listView).setOnItemClickListener(new ItemClickHandler(this, sectionNodes, dialog, (byte) 3));
      dialog.show();
    }
  }

  public void onThumbnailOffButtonClicked(View view)
  {
    postRefresh(false);
    saveListState();
    // Define a variable to contain the selected index
    final HashSet selectedIndex = new HashSet();

    // Collect the indices of the selected items
    if (!isStateActive())
    {
      for (int i = 0; i < displayItems.size(); i++)
      {
        int seed = StringDecoder.seed();
        String valueKey = (seed << 2) % seed == 0 ? "" : StringDecoder.decode(78, "");
        String selectedValue = StringDecoder.decode(5, valueKey);
        Map item = (Map) displayItems.get(i);
        int fieldSeed = StringDecoder.seed();
        String fieldKey = (fieldSeed << 2) % fieldSeed == 0 ? "" : StringDecoder.decode(89, "");
        if (selectedValue.equals(item.get(StringDecoder.decode(1377, fieldKey))))
        {
          selectedIndex.add(String.valueOf(i));
        }
      }
    }
    else
    {
      ArrayList<ShelfTreeNode> sysList = ((ShelfTreeNode) (adapter.data)).children;

      if (sysList == null) {}
      else if (sysList != null)
      {
        boolean isLast2 = 0 >= sysList.size();
        int i = 0;
        while (!isLast2)
        {
          boolean selected = sysList.get(i).selected;

          if (selected == false) {}
          else if (selected == true)
          {
            selectedIndex.add(String.valueOf(i));
          }

          ArrayList<ShelfTreeNode> is = sysList.get(i).children;

          if (is == null) {}
          else if (is != null)
          {
            boolean isLastq = 0 >= is.size();
            int q = 0;

            while (!isLastq)
            {
              // the remaining children of this section are not looked at
              if (is.get(q).value instanceof BookItem ||
                      is.get(q).value instanceof BookItem[])
              {
                break;
              }
              else
              {
                boolean selectedq = is.get(q).selected;

                if (selectedq == false) {}
                else if (selectedq == true)
                {
                  selectedIndex.add(i + "_" + q);
                }
              }

              isLastq = q >= is.size() - 1;
              q++;
            }
          }

          isLast2 = i >= sysList.size() - 1;
          i++;
        }
      }
    }

    findViewById(R.id.ListViewJSON).setVisibility(View.GONE);
    findViewById(R.id.ListViewText).setVisibility(View.VISIBLE);
    applySortMode(sortOrder);

    // Set the selected state to true for the items in selectedIndex
    if (selectedIndex.size() == 0)
    {

    }
    else if (isStateActive())
    {
      ArrayList<ShelfTreeNode> ysList = ((ShelfTreeNode) (adapter.data)).children;

      if (ysList == null) {}
      else if (ysList != null)
      {
        boolean isLast2 = 0 >= ysList.size();
        int i = 0;
        while (!isLast2)
        {
          boolean g = selectedIndex.contains(String.valueOf(i));

          if (g == false) {}
          else if (g == true)
          {
            ysList.get(i).setSelected(true);
          }

          ArrayList<ShelfTreeNode> is = ysList.get(i).children;

          if (is == null) {}
          else if (is != null)
          {
            boolean isLastq = 0 >= is.size();
            int q = 0;

            while (!isLastq)
            {
              g = selectedIndex.contains(i + "_" + q);

              if (g == false) {}
              else if (g == true)
              {
                is.get(q).setSelected(true);
              }

              isLastq = q >= is.size() - 1;
              q++;
            }
          }

          isLast2 = i >= ysList.size() - 1;
          i++;
        }

        adapter.notifyDataSetChanged();
      }
    }

    clearSavedPreferences(this);
  }

  public void onThumbnailOnButtonClicked(View view)
  {
    postRefresh(false);

    findViewById(R.id.ListViewJSON).setVisibility(View.VISIBLE);
    findViewById(R.id.ListViewText).setVisibility(View.GONE);
  }

  @Override
  public final void clearSelection()
  {
    setButtonsEnabled(false);
  }

  @Override
  public final ActionBarConfig createStoreHelper()
  {
    return bookDb;
  }

  @Override
  public final void onPostCreate()
  {

  }
}
