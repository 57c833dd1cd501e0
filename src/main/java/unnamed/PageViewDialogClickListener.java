/*
 * Dialog click handler whose action depends on kind: kinds 0 and 1 clear the activity's stored
 * alert dialog, and any other kind finishes the activity and relaunches its current book through
 * BookTask.
 */
package unnamed;

import android.content.DialogInterface;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

public final class PageViewDialogClickListener implements DialogInterface.OnClickListener
{

	public final byte kind;
	public final PageViewActivity activity;

	public PageViewDialogClickListener(PageViewActivity activity, byte type)
	{
		this.kind = type;
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int id)
	{
		switch (kind)
		{
		case 0:
				this.activity.alertDialog = null;
			break;
		case 1:
				this.activity.alertDialog = null;
			break;
		default:
			this.activity.finish();
			BookTask.launch(activity, this.activity.settings.getBookId(), false, null);
			break;
		}
	}

}
