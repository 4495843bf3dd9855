/*
 * Sends three message beans through Java serialization and checks two things for each: that it
 * names the queue it belongs to, and that it comes back field by field. The sent helper checks
 * queueName first, writes the bean to a byte array, reads it back, and compares the copy by
 * reflection.
 */
package com.braletor.tdt.mapper;

import static org.junit.Assert.*;

import com.braletor.trace.model.dbto.UserDetailDbto;
import com.braletor.trace.model.type.ActionBehaviourType;
import com.braletor.trace.model.type.ActionTargetType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Date;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.junit.Test;

public class MqTranObjcetTest {

    /** 经过java序列化传输后的对象, 和原对象逐个属性相等 */
    private static <T extends MqTranObjcet> T sent(T bean, String queue) throws Exception {
        assertEquals(queue, bean.queueName());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(bean);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            @SuppressWarnings("unchecked")
            T copy = (T) in.readObject();
            // The true argument makes reflectionEquals compare transient fields too; userDetail is
            // left out here because the update case compares it on its own.
            assertTrue(bean + " != " + copy, EqualsBuilder.reflectionEquals(bean, copy, true, null, "userDetail"));
            return copy;
        }
    }

    @Test
    public void beansNameQueueAndComeBackWhole() throws Exception {
        // The fixed millisecond timestamp makes the restored date's equality exact.
        MshowUserActionMto action = new MshowUserActionMto("u1", new Date(1700000000123L), 5, 6,
                ActionBehaviourType.visit, ActionTargetType.goods, "g1", "看了商品");
        // siteId is set only through its setter, so the trip also checks that a field outside the
        // constructor survives.
        action.setSiteId(2);
        sent(action, "fanout.mshow.user.action.discoverd");

        MallTdtFormatGoodsMto goods = new MallTdtFormatGoodsMto();
        goods.setGoodsPrice(990);
        goods.setGoodsCover("c.png");
        goods.setSiteId(2);
        goods.setGoodsMapper("m1");
        goods.setGoodsName("茶");
        goods.setRebate(true);
        goods.setNewGoods(true);
        sent(goods, "event.mall.format.mapper.goods.discovered");

        UserDetailDbto detail = new UserDetailDbto().toInitValue();
        detail.setId(8);
        detail.setUserId(5);
        detail.setNick("小明");
        // The restored nested detail is compared by reflection, field by field, not through its
        // equals method.
        MallUserDetailUpdateMto update = sent(new MallUserDetailUpdateMto(2, 5, detail, "sign"), "fanout.mall.user.detail.update");
        assertTrue(EqualsBuilder.reflectionEquals(detail, update.getUserDetail(), true));
    }
}
