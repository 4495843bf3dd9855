/*
 * Parses JSON text into user, staff, goods, weixin access and token-alive models through
 * TdtModelParser's function factories. It checks that dates are read and written as epoch
 * milliseconds and that any other date form is refused.
 */
package com.braletor.tdt.open.api.model;

import static org.junit.Assert.*;

import com.braletor.tdt.open.util.json.GsonUtil;
import com.braletor.trace.model.dbto.AccessStaffDbto;
import com.braletor.trace.model.dbto.GoodsDbto;
import com.braletor.trace.model.dbto.UserAllDbto;
import com.braletor.trace.model.type.DistributeStatusType;
import com.google.gson.JsonParseException;

import java.util.List;

import org.junit.Test;

public class TdtModelParserTest {
    /**
     * This timestamp has a nonzero millisecond part, so a value cut to whole seconds would fail
     * the checks.
     */
    private static final long MS = 1700000000123L;

    @Test
    public void parsesModelsWithMilliSecondDates() {
        UserAllDbto user = TdtModelParser.stringToUser().apply("{\"id\":5,\"nick\":\"小明\",\"memberNo\":100,\"createDate\":" + MS + "}");
        assertEquals(Integer.valueOf(5), user.getId());
        assertEquals("小明", user.getNick());
        assertEquals(MS, user.getCreateDate().getTime());
        // Writing with the millisecond Gson gives createDate back as the same number.
        assertTrue(GsonUtil.buildMilliSecondDateGson().toJson(user).contains("\"createDate\":" + MS));

        List<UserAllDbto> users = TdtModelParser.stringToUsers().apply("[{\"id\":1},{\"id\":2,\"createDate\":1}]");
        // A missing date stays null, while a date of 1 gives the instant one millisecond after the
        // epoch.
        assertNull(users.get(0).getCreateDate());
        assertEquals(1L, users.get(1).getCreateDate().getTime());

        AccessStaffDbto staff = TdtModelParser.stringToStaff().apply("{\"id\":3,\"userId\":5,\"useStatus\":true,\"expireDate\":" + MS + "}");
        assertEquals(MS, staff.getExpireDate().getTime());

        GoodsDbto goods = TdtModelParser.stringToGoods().apply("{\"id\":9,\"mapperKey\":\"m9\",\"distribute\":\"open\"}");
        assertEquals("m9", goods.getMapperKey());
        // The distribute text maps to the enum constant with the same name.
        assertEquals(DistributeStatusType.open, goods.getDistribute());

        WeixinAccessDto access = TdtModelParser.stringToWeixinAccess().apply("{\"appid\":\"wx1\",\"accessToken\":\"at\",\"expireDate\":" + MS + "}");
        assertEquals(MS, access.getExpireDate().getTime());

        TokenAliveDto alive = TdtModelParser.stringToTokenAlive().apply("{\"createDate\":" + MS + ",\"expire\":7200}");
        // TokenAliveDto keeps createDate as a raw long, not a Date.
        assertEquals(MS, alive.getCreateDate());
        assertEquals(7200L, alive.getExpire());
    }

    @Test
    public void dateThatIsNotMilliSecondsRefused() {
        // A date string where a number is expected raises JsonParseException.
        assertThrows(JsonParseException.class, () -> TdtModelParser.stringToUser().apply("{\"createDate\":\"2023-11-14\"}"));
    }
}
