/*
 * Lists phone contacts for import, with each row showing a photo, the name, the type with the
 * phone number, and a check icon. getView reuses each row's holder through the view tag and
 * redraws the row from the ImportContact at that position. It picks the icon from the contact's
 * checked flag.
 */
package app.rentevan.com.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.rentevan.com.Entities.ImportContact;
import app.rentevan.com.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ImportContactsAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The list is held by reference, so getCount and getItem reflect its current contents.
     */
    private List<ImportContact> items;

    public ImportContactsAdapter(Context context, List<ImportContact> items) {
        this.mContext = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @SuppressWarnings({"ConstantConditions", "unused"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        else {
            // Every new row is inflated from the fixed row_import_contacts layout, without
            // attaching to the parent.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.row_import_contacts, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        try {

            ImportContact listItem = items.get(position);

            viewHolder.textViewName.setText(listItem.getName());
            // The description joins type and phone, so type "Home" with phone "123" gives "Home:
            // 123".
            viewHolder.textViewDescription.setText(listItem.getType() + ": " + listItem.getPhone());
            Glide.with(mContext).load(listItem.getPhotoUri()).error(R.drawable.avatar_placeholder).into(viewHolder.circleImageViewThumbnail);

            // Both branches set an icon, so a recycled row never keeps the previous item's check
            // state.
            if (listItem.isChecked()) {
                viewHolder.imageViewChecked.setImageResource(R.mipmap.add_contact_active);
            }
            else {
                viewHolder.imageViewChecked.setImageResource(R.mipmap.add_import_contact);
            }
        }
        catch (IndexOutOfBoundsException e) {
            // A position past the end of the list is logged, and the row is returned showing
            // whatever it last held.
            e.printStackTrace();
        }

        return convertView;
    }

    @SuppressWarnings("WeakerAccess")
    static class ViewHolder {
        @BindView(R.id.img_thumbnail)
        CircleImageView circleImageViewThumbnail;
        @BindView(R.id.tv_name)
        TextView textViewName;
        @BindView(R.id.tv_description)
        TextView textViewDescription;
        @BindView(R.id.img_checked)
        ImageView imageViewChecked;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
