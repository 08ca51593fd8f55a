/*
 * Shows contacts as swipeable rows in an endless list and passes list events back to the owning
 * fragment. getView reuses each row's holder through the view tag. It then sets the swipe drag
 * edges and fills the name, position, avatar and swipe-panel stats from the User at that position.
 * Requests to load more or refresh go to the fragment with the current trimmed search text, and
 * clicks and long clicks go to it by position.
 */
package app.rentevan.com.Adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.rentevan.com.Activities.ContactsFragment;
import app.rentevan.com.Entities.User;
import app.rentevan.com.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.daimajia.swipe.SwipeLayout;
import com.softw4re.views.InfiniteListAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ContactsAdapter<T> extends InfiniteListAdapter<T> {

    private int itemLayoutRes;
    private ContactsFragment contactsFragment;
    private ArrayList<T> contacts;
    private EditText editTextSearch;

    public ContactsAdapter(ContactsFragment contactsFragment, int layout, ArrayList<T> items) {
        super(contactsFragment.getActivity(), layout, items);
        this.contactsFragment = contactsFragment;
        this.itemLayoutRes = layout;
        this.contacts = items;
        // The search field is read only once, here, so the fragment must assign it before building
        // the adapter; the load and refresh callbacks then read its current text on each call.
        this.editTextSearch = contactsFragment.editTextSearch;
    }

    /**
     * Replaces only the list that getView reads from and triggers no redraw itself.
     */
    public void setContacts(ArrayList<T> contacts) {
        this.contacts = contacts;
    }

    @SuppressWarnings({"ConstantConditions", "SuspiciousMethodCalls"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        // A recycled row already carries its holder in its tag; a new row is inflated without
        // attaching to the parent and gets a new holder stored in its tag.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        else {
            convertView = contactsFragment.getActivity().getLayoutInflater().inflate(itemLayoutRes, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        // The swipe setup runs on every bind: in pull-out mode, dragging from the right reveals
        // right_bottom_wrapper and dragging from the left reveals left_bottom_wrapper.
        viewHolder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        viewHolder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, viewHolder.swipeLayout.findViewById(R.id.right_bottom_wrapper));
        viewHolder.swipeLayout.addDrag(SwipeLayout.DragEdge.Left, viewHolder.swipeLayout.findViewById(R.id.left_bottom_wrapper));

        // Items are cast to User, so the list must hold only User objects or nulls; a null item
        // leaves a recycled row's texts as they were.
        User listItem = (User) contacts.get(position);

        if (listItem != null) {

            viewHolder.textViewFullName.setText(listItem.getName());
            // The name shown is the first and last name joined by a space, and getJob must not
            // return null here.
            viewHolder.textViewFullName.setText(listItem.getFirstName() + " " + listItem.getLastName());
            viewHolder.textViewJob.setText(listItem.getJob().getPosition());
            // The same avatar goes into the main thumbnail and into both swipe images, and each
            // falls back to the placeholder on error.
            Glide.with(contactsFragment.getActivity()).load(listItem.getAvatar()).error(R.drawable.avatar_placeholder).into(viewHolder.thumbnail);

            CircleImageView imgLeft = (CircleImageView) viewHolder.swipeLayout.findViewById(R.id.img_thumbnail_left);
            CircleImageView imgRight = (CircleImageView) viewHolder.swipeLayout.findViewById(R.id.img_thumbnail_right);
            TextView tvLevel = (TextView) viewHolder.swipeLayout.findViewById(R.id.tv_level);
            TextView tvDays = (TextView) viewHolder.swipeLayout.findViewById(R.id.tv_days);
            TextView tvRate = (TextView) viewHolder.swipeLayout.findViewById(R.id.tv_rating);
            TextView tvRateValue = (TextView) viewHolder.swipeLayout.findViewById(R.id.tv_rating_value);

            // Each number gets a suffix: level 3 shows "3 Level", and rate 4.5 shows "4.5 Rating"
            // plus a bare "4.5".
            tvLevel.setText(listItem.getLevel() + " Level");
            tvRate.setText(listItem.getRate() + " Rating");
            tvRateValue.setText(listItem.getRate() + "");
            tvDays.setText(listItem.getDays() + " Days");
            Glide.with(contactsFragment.getActivity()).load(listItem.getAvatar()).error(R.drawable.avatar_placeholder).into(imgLeft);
            Glide.with(contactsFragment.getActivity()).load(listItem.getAvatar()).error(R.drawable.avatar_placeholder).into(imgRight);
        }

        return convertView;
    }

    @Override
    public void onNewLoadRequired() {
        // The search text is trimmed first, so "  driver " is passed on as "driver".
        contactsFragment.loadNewItems(editTextSearch.getText().toString().trim());
    }

    @Override
    public void onRefresh() {
        contactsFragment.refreshList(editTextSearch.getText().toString().trim());
    }

    @Override
    public void onItemClick(int position) {
        contactsFragment.clickItem(position);
    }

    @Override
    public void onItemLongClick(int position) {
        contactsFragment.longClickItem(position);
    }

    @SuppressWarnings("WeakerAccess")
    static class ViewHolder {
        @BindView(R.id.swipe)
        SwipeLayout swipeLayout;
        @BindView(R.id.img_thumbnail)
        CircleImageView thumbnail;
        @BindView(R.id.tv_full_name)
        TextView textViewFullName;
        @BindView(R.id.tv_job)
        TextView textViewJob;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
