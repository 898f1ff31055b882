/*
 * Renders robot messages as one TextView, building its text in a SpannableStringBuilder with
 * clickable spans. A message with a non-empty choice list shows its title plus one tappable line
 * per item, and each line reports its RobotItem through RobotTextListener. Any other message shows
 * its content, and adds a tappable transfer line when the control type is TransferToKfHint.
 */
package com.dalvebex.tongzhuogame.international.ui.admin_account.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.RobotChoiceMessageBuilder;
import com.dalvebex.tongzhuogame.international.utils.widget.ColorClickableSpan;

import game.tongzhuo.im.types.EMCtrlArgs;
import game.tongzhuo.im.types.RobotItem;

import java.util.List;

public class AdminRobotTextDelegate extends AdminMessageDelegate {
    /**
     * Kept here so the span click handlers can reach the robot-specific callbacks. It may be null,
     * in which case taps do nothing.
     */
    private final RobotTextListener robotTextListener;

    @Override
    protected boolean matchesMessage(ImMessage mImMessage) {
        return true;
    }

    public interface RobotTextListener extends AvatarClickListener {

        void onRobotItemClick(RobotItem robotItem);

        void onCtrlArgsClick(EMCtrlArgs emCtrlArgs);
    }

    public AdminRobotTextDelegate(RobotTextListener listener) {
        super(listener);
        this.robotTextListener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull List<ImMessage> items, int position) {
        return items.get(position) instanceof RobotChoiceMessageBuilder &&
                matchesMessage(items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new VH(createItemView(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull List<ImMessage> items, int position,
                                 @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        super.onBindViewHolder(items, position, holder, payloads);
        VH vh = (VH) holder;
        RobotChoiceMessageBuilder robotMessage = (RobotChoiceMessageBuilder) items.get(position);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // A null choice, a null item list or an empty list all fall through to the plain content
        // branch.
        if (robotMessage.getRobotChoice() != null && robotMessage.getRobotChoice().items() != null && robotMessage.getRobotChoice().items().size() > 0) {
            stringBuilder.append(robotMessage.getRobotChoice().title());
            stringBuilder.append("\n");
            // Each item adds a newline before its name and one after it. For title T with items A
            // and B, the text becomes T, two newlines, A, two newlines, B, newline, with spans
            // covering 3 to 4 for A and 6 to 7 for B.
            for (final RobotItem item : robotMessage.getRobotChoice().items()) {
                stringBuilder.append("\n");
                int startIndex = stringBuilder.length();
                stringBuilder.append(item.name());
                // The span covers exactly the item name, from startIndex to the current end.
                // EXCLUSIVE_EXCLUSIVE keeps the newline appended next outside the span, and the
                // captured final item lets each span report its own RobotItem.
                stringBuilder.setSpan(new ColorClickableSpan(Color.parseColor("#7000E4")) {

                    @Override
                    public void onClick(View view) {
                        if (robotTextListener != null) {
                            robotTextListener.onRobotItemClick(item);
                        }
                    }
                }, startIndex, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.append("\n");
            }
        } else {
            stringBuilder.append(robotMessage.getContent());
            // TextUtils.equals tolerates a null ctrlType, so the transfer link is added only for
            // an exact TransferToKfHint match with non-null args.
            if (robotMessage.getCtrlInfo() != null && robotMessage.getCtrlInfo().ctrlArgs() != null && TextUtils.equals(robotMessage.getCtrlInfo().ctrlType(),
                    "TransferToKfHint")) {
                stringBuilder.append("\n");
                stringBuilder.append("\n");
                int startIndex = stringBuilder.length();
                stringBuilder.append(vh.mTvContent.getContext().getString(R.string.transfer_kf));
                stringBuilder.setSpan(new ColorClickableSpan(Color.parseColor("#7000E4")) {

                    @Override
                    public void onClick(View view) {
                        if (robotTextListener != null) {
                            robotTextListener.onCtrlArgsClick(robotMessage.getCtrlInfo().ctrlArgs());
                        }
                    }
                }, startIndex, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            }
        }


        vh.mTvContent.setText(stringBuilder, TextView.BufferType.SPANNABLE);//设置文本，注意设置BufferType为SPANNABLE
        // ClickableSpan onClick only fires when the TextView uses LinkMovementMethod. Without it,
        // the spans would be colored but would not respond to taps.
        vh.mTvContent.setMovementMethod(LinkMovementMethod.getInstance());

        // A highlight color of 0 is fully transparent, so pressing a span shows no selection
        // background.
        vh.mTvContent.setHighlightColor(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_im_robot_text_message;
    }

    static class VH extends BaseImVH {

        @BindView(R.id.mTvContent)
        TextView mTvContent;


        public VH(View view) {
            super(view);
        }
    }

}
