package com.dalvebex.tongzhuogame.international.ui.im_red_envelope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.chat.im.ChatUsers;

import com.dalvebex.model.red_envelopes.RedEnvelopeIMInfo;
import com.dalvebex.model.red_envelopes.RedEnvelopeSnatchList;
import com.dalvebex.model.red_envelopes.RedEnvelopesApi;
import com.dalvebex.model.red_envelopes.RedEnvelopesDetailInfo;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_red_envelope.di.DaggerRedEnvelopeComponent;
import com.dalvebex.tongzhuogame.international.ui.im_red_envelope.di.RedEnvelopeComponent;
import com.dalvebex.tongzhuogame.international.ui.im_red_envelope.mvp.RedEnvelopeDetailView;
import com.dalvebex.tongzhuogame.international.ui.im_red_envelope.mvp.SendRedEnvelopeView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RedEnvelopeTest {

    final Map<String, Object[]> shown = new HashMap<>();

    /** Ann sends 30 coins in 3 shares to her group; Bob's device gets the card; Ann snatches a share; the details list it. */
    @Test
    public void sendSnatchAndDetails() throws Exception {
        Self bob = Users.signUp("Bob");
        Self ann = Users.signInIm(Users.signUp("Ann"));
        EMClient bobDevice = ChatUsers.otherDevice(bob);
        List<EMMessage> bobGot = ChatUsers.inbox(bobDevice);
        EMGroup group = EMClient.getInstance().groupManager().createGroup("Friends", "", new String[]{String.valueOf(bob.uid())}, "", null);
        RedEnvelopeComponent component = DaggerRedEnvelopeComponent.builder().appComponent(AppLike.getInstance().appComponent()).build();

        var send = component.sendPresenter();
        send.attachView(ChatUsers.view(SendRedEnvelopeView.class, shown));
        // as the send screen passes them: amount, group id, follow flag, IM group, blessing, shares
        send.sendRedEnvelope(30, 0, 0, group.getGroupId(), "good luck", 3);
        ChatUsers.waitFor(() -> !bobGot.isEmpty() && shown.containsKey("onLoadEnd"));
        assertEquals("red_envelope", bobGot.get(0).getStringAttribute("tz_type", ""));
        RedEnvelopeIMInfo card = AppLike.getInstance().appComponent().gson()
                .fromJson(bobGot.get(0).getStringAttribute("tz_data", "{}"), RedEnvelopeIMInfo.class);
        assertEquals("good luck", card.description());

        RedEnvelopesApi api = AppLike.getInstance().appComponent().getNetworkSettings().create(RedEnvelopesApi.class);
        RedEnvelopesDetailInfo snatched = api.snatchGroupRedEnvelopes(card.red_envelope_id()).toBlocking().first();
        assertEquals(10, snatched.snatch_record().coin_amount());

        var detail = component.detailPresenter();
        detail.attachView(ChatUsers.view(RedEnvelopeDetailView.class, shown));
        detail.loadDetail(card.red_envelope_id());
        ChatUsers.waitFor(() -> shown.containsKey("showSnatchList"));
        RedEnvelopeSnatchList list = (RedEnvelopeSnatchList) shown.get("showSnatchList")[0];
        assertEquals(3, list.snatch_info().total_count());
        assertEquals(ann.uid(), list.snatch_list().get(0).uid());
        assertTrue(!((RedEnvelopesDetailInfo) shown.get("showDetailInfo")[0]).can_be_snatched());
    }
}
