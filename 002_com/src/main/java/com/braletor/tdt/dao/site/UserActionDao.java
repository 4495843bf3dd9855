package com.braletor.tdt.dao.site;

import com.braletor.framework.core.exception.standard.UnsupportedException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.tdt.dao.DaoSqlHelper;
import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.UserActionDbto;

import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang.ArrayUtils;

public interface UserActionDao extends DefaultBaseDao<Integer, UserActionDbto>, DaoSqlHelper<Integer, UserActionDbto> {

	UserActionDbto selectByUserId(int userId);

	int updateByUserId(int userId, UserActionDbto entity);

	int updateAttrNullByUserId(int userId, String... attrs);

	default void updateRemoveFieldItem(int userId, String field, String item) {
		AssertUtil.assertMethodRequire(field, "field");
		AssertUtil.assertMethodRequire(item, "item");

		UserActionDbto userAction = this.selectByUserId(userId);
		AssertUtil.assertNoBadReq(userAction != null, Status.BadReq.noData,
				"找不到用户:[%s]的行为数据", userId);

		// 原值为空,直接返回
		BiFunction<String, String, Optional<String>> removeItem = (sourse, target) -> {
			// A null return, unlike an empty Optional, marks a missing original value, so the
			// caller skips any write.
			if (sourse == null) {
				return null;
			}
			// Every element equal to target is dropped, not only the first: removing "x" from
			// "x,y,x" gives "y".
			String newField = Stream.of(sourse.split(","))
					.filter(Predicate.isEqual(target).negate())
					.collect(Collectors.joining(","));
			// Removing the only element leaves nothing to join, so this reports empty and the
			// caller nulls the column instead of storing a blank list.
			return newField.length() > 0 ? Optional.of(newField) : Optional.empty();
		};

		// Starts blank so only the single recomputed field is set on it before the update by row
		// id.
		UserActionDbto newUserAction = new UserActionDbto();
		switch (field) {
		case "todoWeixinOpenAppids":
			Optional<String> openTodo = removeItem.apply(
					userAction.getTodoWeixinOpenAppids(), item);
			if (openTodo != null) {
				if (openTodo.isPresent()) {
					newUserAction.setTodoWeixinOpenAppids(openTodo.get());
					this.updateHaveDataById(userAction.getId(), newUserAction, "修改用户:[%s]时出错");
				} else {
					// The list became empty after removal, so the column is cleared by its
					// property name rather than written.
					this.updateFieldNullById(userAction.getId(), "todoWeixinOpenAppids");
				}
			}

			break;
		case "todoWeixinBindAppids":
			Optional<String> bindTodo = removeItem.apply(
					userAction.getTodoWeixinBindAppids(), item);
			if (bindTodo != null) {
				if (bindTodo.isPresent()) {
					newUserAction.setTodoWeixinBindAppids(bindTodo.get());
					this.updateHaveDataById(userAction.getId(), newUserAction, "修改用户:[%s]时出错");
				} else {
					this.updateFieldNullById(userAction.getId(), "todoWeixinBindAppids");
				}
			}

			break;
		default:
			throw new UnsupportedException("目前不支持给属性:[%s]删除item:[%s]", field, item);
		}
	}

	default void updateFieldSureHaveItem(int userId, String field, String item) {
		AssertUtil.assertMethodRequire(field, "field");
		AssertUtil.assertMethodRequire(item, "item");

		UserActionDbto userAction = this.selectByUserId(userId);
		UserActionDbto newUserAction = new UserActionDbto();

		AssertUtil.assertNoBadReq(userAction != null, Status.BadReq.noData,
				"找不到用户:[%s]的行为数据", userId);

		// 原值为空时直接用新item,已包含时返回空
		BiFunction<String, String, Optional<String>> appendItem = (sourse, target) -> {
			if (sourse == null) {
				return Optional.of(target);
			}
			// Matching is exact against the split elements: with "a,b", adding "c" gives "a,b,c",
			// while adding "b" yields empty and no update runs, so repeated calls add the item
			// once.
			if(!ArrayUtils.contains(sourse.split(","), target)) {
				return Optional.of(sourse + "," + target);
			} else {
				return Optional.empty();
			}
		};

		switch (field) {
		case "todoWeixinOpenAppids":
			appendItem.apply(userAction.getTodoWeixinOpenAppids(), item).ifPresent(newField -> {
				newUserAction.setTodoWeixinOpenAppids(newField);
				this.updateHaveDataById(userAction.getId(), newUserAction,
						"给用户行为属性id:[%s]的属性:[%s]添加item:[%s]时出错", field, item);
			});
			break;
		case "todoWeixinBindAppids":
			appendItem.apply(userAction.getTodoWeixinBindAppids(), item).ifPresent(newField -> {
				newUserAction.setTodoWeixinBindAppids(newField);
				this.updateHaveDataById(userAction.getId(), newUserAction,
						"给用户行为属性id:[%s]的属性:[%s]添加item:[%s]时出错", field, item);
			});
			break;
		default:
			throw new UnsupportedException("目前不支持给属性:[%s]添加item:[%s]", field, item);
		}
	}

	List<UserActionDbto> selectByTeamMemberTodo();

	void updateByUserIds(Set<Integer> userIds, UserActionDbto entity);

}
