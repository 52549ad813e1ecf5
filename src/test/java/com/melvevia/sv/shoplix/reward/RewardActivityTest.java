package com.melvevia.sv.shoplix.reward;

import static com.melvevia.sv.shoplix.start.SignedInApp.await;
import static com.melvevia.sv.shoplix.start.SignedInApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevia.sv.shoplix.R;
import com.melvevia.sv.shoplix.start.SignedInApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardActivityTest {

    private RewardActivity open(String userId) {
        SignedInApp.startApi(SignedInApp.seed());
        SignedInApp.signIn(userId, null);
        return Robolectric.buildActivity(RewardActivity.class).setup().get();
    }

    @Test
    public void applyLoadsTheLevelsOfTheChosenReward() {
        RewardActivity activity = open("1001");
        assertTrue(await(() -> activity.tv_DefaultUser != null && "Travel Bonanza".contentEquals(activity.tv_DefaultUser.getText())));

        activity.btn_apply.performClick();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertTrue(await(() -> list.getChildCount() == 3));
        assertEquals(List.of("Travel Bonanza", "Rank Name", "Silver", "Reward Mode", "Smart Watch", "Reward Amount", "₹5000", "Level", "1", "Completed"),
                texts(list.getChildAt(0)));
        assertEquals("Pending", texts(list.getChildAt(2)).get(9));
    }
}
