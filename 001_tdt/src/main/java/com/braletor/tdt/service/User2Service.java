/*
 * Declares user lookups and user-action flags, with default helpers layered on getUserById and
 * queryUsersByIds. getUserByIdWaitInit re-reads once after a pause for a recently created user
 * whose base data is not ready yet. The queryUsersByBeans overloads fold up to four bean
 * collections together with union and reduce them to one set of user ids for a single
 * queryUsersByIds call.
 */
package com.braletor.tdt.service;

import com.braletor.trace.model.able.HaveUserIdAble;
import com.braletor.trace.model.dbto.UserActionDbto;
import com.braletor.trace.model.dbto.UserAllDbto;
import com.braletor.trace.model.dbto.UserWxInfoDbto;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public interface User2Service {

	/**
	 * Interface fields are implicitly static final, so every implementation shares this one
	 * logger.
	 */
	Logger logger = LogManager.getLogger(User2Service.class) ;
	
	/**
	 * 查询用户信息
	 * 
	 * @param userId
	 * @return
	 */
	UserAllDbto getUserById(int userId);
	
	/**
	 * 查询用户信息 , 等待三秒钟如果 10秒钟内注册
	 * 
	 * @param userId
	 * @return
	 */
	default UserAllDbto getUserByIdWaitInit(int userId){
		UserAllDbto user = getUserById(userId);
		
		// The wait happens only when ifCreateNew(10, SECONDS) is true and ifBaseInit is false; in
		// every other case the first read is returned unchanged.
		boolean ifNew = user.ifCreateNew(10 ,TimeUnit.SECONDS) ;
		if(ifNew && !user.ifBaseInit()) {
			logger.debug("刚刚10秒钟注册的用户信息还没有准备好等三秒钟");
			
			try {
				// Blocks the calling thread for 3000 ms and then re-reads once; that second result
				// is returned even if it is still not initialised.
				Thread.sleep(3000L);
			} catch (InterruptedException e) {
				logger.error("延迟被唤醒" ,e);
				// Restores the interrupt flag for callers; the re-read below still runs after an
				// interruption.
				Thread.currentThread().interrupt();
			}
			
			user = getUserById(userId);
		}
		return user;
	}
	
	/**
	 * 查询用户信息
	 * 
	 * @return
	 */
	default Function<Integer, UserAllDbto> getUserById(){
		return userId->{
			return getUserById(userId);
		};
	}

	/**
	 * 校验用户id
	 * @param userId
	 */
	void validateUserId(int userId);

	/**
	 * 设置用户的团队关系成员动作
	 * @param userId
	 * @param todo
	 */
	void setUserActionTeamNaxusMemberTodo(int userId , boolean todo) ;
	
	/**
	 * 设置团队成员发生变化之后 , 需要系那些那些用户动作
	 * @param userId
	 * @param todo
	 */
	void setUserActionTeamMemberTodo(int userId , boolean todo) ;
	
	/**
	 * 设置团队成员发生变化之后 , 需要系那些那些用户动作
	 * @param userIds
	 */
	void setUserActionTeamMemberTodos(Set<Integer> userIds) ;
	
	/**
	 * 查询团队成员发生变化之后的用户动作
	 * @param userId
	 */
	List<UserActionDbto> queryUserActionWhenTeamMemberTodo(int userId) ;
	
	/**
	 * 查询对象上面的所有用户列表 , 再次调用一起
	 * @return
	 */
	default <U extends HaveUserIdAble> List<UserAllDbto>  queryUsersByBeans(Collection<U> beans , Collection<U> beans2 , Collection<U> beans3 , Collection<U> beans4){
		// CollectionUtils.union keeps each element the larger number of times it occurs in either
		// input, not the sum; duplicates are removed later by the id set anyway.
		return queryUsersByBeans(CollectionUtils.union(beans, beans2) , beans3 , beans4) ;
	}
	
	/**
	 * 查询对象上面的所有用户列表 , 再次调用一起
	 * @return
	 */
	default <U extends HaveUserIdAble> List<UserAllDbto>  queryUsersByBeans(Collection<U> beans , Collection<U> beans2 , Collection<U> beans3){
		return queryUsersByBeans(CollectionUtils.union(beans, beans2) , beans3) ;
	}
	
	/**
	 * 查询对象上面的所有用户列表 , 再次调用一起
	 * @return
	 */
	default <U extends HaveUserIdAble> List<UserAllDbto>  queryUsersByBeans(Collection<U> beans , Collection<U> beans2){
		return queryUsersByBeans(CollectionUtils.union(beans, beans2)) ;
	}

	/**
	 * 查询对象上面的所有用户列表
	 * @param users
	 * @return
	 */
	default <U extends HaveUserIdAble> List<UserAllDbto> queryUsersByBeans(Collection<U> users) {
		// The ids end up in a Set, so queryUsersByIds receives each user id once.
		return queryUsersByIds(HaveUserIdAble.showDistinctSetUserIds(users));
	}
	
	/**
	 * 查询用户列表
	 * @param userIds
	 * @return
	 */
	List<UserAllDbto> queryUsersByIds(Set<Integer> userIds) ;
	
	/**
	 * 迭代检查微信用户状态是否关注
	 */
	void rescanWeixinServerSubscribeUser() ;
	
	List<UserWxInfoDbto> queryWeixinMapperByUser(int userId) ;
}
