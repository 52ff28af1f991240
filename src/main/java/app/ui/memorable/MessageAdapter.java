/*
 * Shows stored notifications in a RecyclerView. Each row shows the title, the body cut to 150
 * characters and the date, in bold primary-color text while unread and normal secondary-color text
 * once read. Tapping a row marks an unread message as read, both on screen and through
 * NotificationDbHelper. It then opens a detail screen when the message has no url, or a web view
 * for its url otherwise. Binding and click handling share the messages list, so positions must
 * still match that list when a row is tapped.
 */
package app.ui.memorable;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.data.db.NotificationDbHelper;
import app.model.Notification;

import com.cmkk.shm.R;
import com.cmkk.shm.ui.activities.MessageDetailActivity;
import com.cmkk.shm.ui.activities.WebViewActivity;

import java.util.List;

/**
 * 将数据和view绑定的列表适配器。
 */
public class MessageAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<Notification> messages;

    public MessageAdapter(Context context, List<Notification> list) {
        this.context = context;
        messages = list;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final MessageAdapter.MessageViewHolder holder = (MessageAdapter.MessageViewHolder) viewHolder;
        final Notification message = messages.get(position);

        holder.titleView.setText(message.title);
        String body = message.body;
        // Example: a 200-character body shows its first 150 characters plus " ...", while a
        // 149-character body is shown whole.
        if (body.length() >= 150) {
            body = message.body.substring(0, 150) + " ...";
        }
        holder.bodyView.setText(body);

        holder.dateView.setText(message.getDate());

        if(!message.isRead()){
            holder.titleView.setTypeface(holder.titleView.getTypeface(), Typeface.BOLD);
            holder.titleView.setTextColor(d.i.f.a.a(context, R.color.text_primary));
            // The body takes the title's current typeface as its base, so both lines share one
            // font family.
            holder.bodyView.setTypeface(holder.titleView.getTypeface(), Typeface.BOLD);
            holder.bodyView.setTextColor(d.i.f.a.a(context, R.color.text_primary));
        }else {
            holder.titleView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            holder.titleView.setTextColor(d.i.f.a.a(context, R.color.text_secondary));
            holder.bodyView.setTypeface(holder.titleView.getTypeface(), Typeface.NORMAL);
            holder.bodyView.setTextColor(d.i.f.a.a(context, R.color.text_secondary));
        }

        // The lambda captures the position and message from bind time, and a click uses those
        // values, not the holder's current adapter position.
        holder.cardView.setOnClickListener(v -> holder.onItemClick(position,message, v));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_list, parent, false);
        return new MessageAdapter.MessageViewHolder(view);
    }

    public class MessageViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView dateView;
        public TextView bodyView;
        public CardView cardView;

        public MessageViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            bodyView = itemView.findViewById(R.id.tv_body);
            cardView = itemView.findViewById(R.id.card_view);
            dateView = itemView.findViewById(R.id.tv_date);
        }

        /**
         * Reads the message again from messages at position to check whether it is read. The url
         * and title used for navigation come from the message captured at bind time.
         */
        public void onItemClick(int position, Notification message, View view) {
            Intent intent;
            Notification msg = messages.get(position);
            boolean isRead = msg.read != 0;
            if (!isRead) {
                messages.set(position, msg);
                titleView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                titleView.setTextColor(d.i.f.a.a(context, R.color.text_secondary));
                bodyView.setTypeface(titleView.getTypeface(), Typeface.NORMAL);
                bodyView.setTextColor(d.i.f.a.a(context, R.color.text_secondary));

                // markAsRead also sets read to 1 on msg itself, so a later rebind of this position
                // draws it as read.
                NotificationDbHelper db = NotificationDbHelper.getInstance(context);
                db.markAsRead(msg);

                // Rebinds only this row, so onBindViewHolder applies the read styling again.
                notifyItemRangeChanged(position, 1);
            }
            // TextUtils.isEmpty is true for both null and "", and either case opens the message
            // detail instead of a web view.
            if (TextUtils.isEmpty(message.url)) {
                intent = MessageDetailActivity.newIntent(context, message);
            } else {
                intent = WebViewActivity.newIntent(context, message.url, message.title);
            }
            // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when context is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
