/*
 * Checks who the current request's user is and what they may do, and logs staff in. The user id
 * comes from the thread-bound UserFeatureThreadHold, and currStaff resolves it to a staff record.
 * The role and permission checks rebuild that staff's Shiro SimpleRole list from StaffService on
 * every call. The check methods turn the matching is/has results into exceptions through
 * AssertUtil with a Status code. Login validates the account and md5 secret, compares the
 * server-salted secret with the stored hash, and asks SimpleMutliSiteUserToken for a key.
 * Submitted secrets can also be screened against salted hashes of listed simple passwords.
 */
package com.braletor.tdt.service;

import com.braletor.framework.auth.bean.UserFeature;
import com.braletor.framework.auth.token.SimpleMutliSiteUserToken;
import com.braletor.framework.auth.util.UserFeatureThreadHold;
import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.core.exception.PermissionException;
import com.braletor.framework.core.exception.standard.CustomException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.cache.HoldSupplier;
import com.braletor.framework.util.params.MapParams;
import com.braletor.framework.util.string.RegexUtil;
import com.braletor.tdt.model.dto.AsShiroPermission;
import com.braletor.tdt.model.dto.StringPermission;
import com.braletor.trace.model.dbto.AccessPermissionDbto;
import com.braletor.trace.model.dbto.AccessRoleDbto;
import com.braletor.trace.model.dbto.AccessStaffDbto;
import com.braletor.trace.model.dbto.UserAllDbto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.shiro.authz.AuthorizationException;
import org.apache.shiro.authz.Permission;
import org.apache.shiro.authz.SimpleRole;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AuthSubject {
    private Logger logger= LogManager.getLogger(AuthSubject.class);
    @Autowired
    private UserFeatureThreadHold userFeatureThreadHold;
    @Autowired
    private SimpleMutliSiteUserToken simpleMutliSiteUserToken;
    @Autowired
    private StaffService staffService;
    @Autowired
    private User2Service user2Service;
    /**
     * Server-side salt: saltMd5Secret prefixes it to a received md5 secret, and login compares
     * that hash with the staff's stored md5Secret.
     */
    private String secretSalt="pams";
    /**
     * Client-side salt: saltMd5Passwd prefixes it to a plain password, giving the secret form that
     * validateSimpleSecret compares against.
     */
    private String clientSecretSalt="smap";

    /**
     * Maps md5(clientSecretSalt + password) back to the plain password for each listed password,
     * so a received secret can be matched without its plain text; the LinkedHashMap keeps list
     * order, and a repeated hash would overwrite its entry.
     */
    HoldSupplier<Map<String,String>> simpleSecretMap=HoldSupplier.create(()->{
        String[] simplePasswds={"111111","123456",
                "12232321","342545",
                "undefined","null",""
        };
        Map<String,String> simpleSecrets=new LinkedHashMap<>();
        for(String passwd:simplePasswds){
            String secret=saltMd5Passwd(passwd);
            simpleSecrets.put(secret,passwd);
        }
        return simpleSecrets;
    });

    /**
     * A secret that is not md5-formatted fails with illParam before the lookup. A hit in
     * simpleSecretMap throws illSimplePasswd, with the plain password in both the message and the
     * passwd detail; a miss returns normally.
     */
    public void validateSimpleSecret(String secret){
        AssertUtil.assertNoBadReq(RegexUtil.md5Match(secret,true,true)
                , Status.BadReq.illParam
                , "参数secret:[%s]必须是32位小写md5",secret);
        String passwd=simpleSecretMap.get().get(secret);
        if(passwd!=null){
            throw new BadReqException(Status.BadReq.illSimplePasswd
                    ,"密码:[%s]过于简单",passwd)
            .detail("passwd",passwd);
        }
    }

    /**
     * A null passwd fails the method-require assertion; otherwise the result is the hex md5 of
     * clientSecretSalt followed by passwd.
     */
    public String saltMd5Passwd(String passwd){
        AssertUtil.assertMethodRequire(passwd,"passwd");
        return DigestUtils.md5Hex(clientSecretSalt+passwd);
    }

    /**
     * A null or non-md5 secret fails before hashing, the latter through assertSupport. The result
     * is the hex md5 of secretSalt followed by the secret, the value login compares with the
     * stored md5Secret.
     */
    public String saltMd5Secret(String secret){
        AssertUtil.assertMethodRequire(secret,"secret");
        boolean md5Match=RegexUtil.md5Match(secret,true,true);
        AssertUtil.assertSupport(md5Match,"参数secret:[%s]必须是32位小写md5",secret);
        return DigestUtils.md5Hex(secretSalt+secret);
    }

    private List<SimpleRole> getCurrStaffRoles(){
        return queryCurrStaffRoles();
    }

    /**
     * Builds one SimpleRole per role of the current staff, named by the role key and holding that
     * role's permissions wrapped as AsShiroPermission. It then appends a role named directPermiss
     * with the staff's directly assigned permissions. Each call makes 2 + R StaffService queries
     * for R roles, and fails through currStaff when no staff is logged in. Because the extra role
     * is always added, hasRole with that name matches any resolved staff.
     */
    private List<SimpleRole> queryCurrStaffRoles(){
        AccessStaffDbto staff=currStaff();
        List<SimpleRole> simpleRoles=new ArrayList<>();
        int staffId=staff.getId();
        List<AccessRoleDbto> roles=staffService.getRoleByStaff(staffId);
        roles.forEach(role->{
            List<AccessPermissionDbto> rolePermissions=staffService.getPermissionByRole(role.getId());
            Set<Permission> roleShiroPermissions=rolePermissions.stream()
                    .map((permission)->new AsShiroPermission(permission))
                    .collect(Collectors.toSet());
            SimpleRole staffRole=new SimpleRole(role.getKey()
                    ,roleShiroPermissions);
            simpleRoles.add(staffRole);
        });
        List<AccessPermissionDbto> permissions=staffService.getPermissionByStaff(staffId);
        Set<Permission> shiroPermissions=permissions.stream()
                .map((permission)->new AsShiroPermission(permission))
                .collect(Collectors.toSet());
        SimpleRole simpleRole=new SimpleRole("directPermiss"
                , shiroPermissions);
        simpleRoles.add(simpleRole);
        return simpleRoles;
    }

    public void checkAuth(){
        AssertUtil.assertPermission(isAuth(),Status.Permission.noUser,"请登录后再操作");
    }

    /**
     * Only tests the id from tryGetIntUserId for null; no staff lookup is made.
     */
    public boolean isAuth(){
        Integer userId = userFeatureThreadHold.tryGetIntUserId();
        return userId!=null;
    }
    /**
     * Requires a logged-in user, failing with noLogin otherwise. Unlike currStaff, it answers
     * false instead of failing when no staff record belongs to that user.
     */
    public boolean isStaff(){
        Integer userId=userFeatureThreadHold.getIntUserId();
        AssertUtil.assertPermission(userId!=null, Status.Permission.noLogin,"用户没有登录");
        Optional<AccessStaffDbto> staff=staffService.queryStaffByUserId(userId);
        return staff.isPresent();
    }
    /**
     * Only a PermissionException from checkUsefulStaff becomes false, logged at debug level; any
     * other exception propagates.
     */
    public boolean isUsefulStaff() {
        try {
            checkUsefulStaff();
            return true;
        } catch (PermissionException e) {
            logger.debug("isUsefulStaff判断是不是员工",e);
            return false;
        }
    }
    public void checkStaff(){
        currStaff();
    }
    /**
     * Fails first with noLogin when there is no current staff. Both the status and the expiry
     * checks must then pass, and each failure throws Status.Permission.forbid naming the staff by
     * name and id.
     */
    public void checkUsefulStaff(){
        AccessStaffDbto staff=currStaff();
        AssertUtil.assertPermission(staff.usefulStatus(),Status.Permission.forbid
                ,"员工:[%s(%s)]的被禁用",staff.getName(),staff.getId());
        AssertUtil.assertPermission(staff.usefulExpire(),Status.Permission.forbid
                ,"员工:[%s(%s)]的使用权限已过期",staff.getName(),staff.getId());
    }

    /**
     * Wraps the string in StringPermission and returns true at the first role that grants it,
     * directPermiss included; false when no role does.
     */
    public boolean isPermitted(String permission) {
        List<SimpleRole> roles= getCurrStaffRoles();
        Iterator<SimpleRole> iterator=roles.iterator();
        while(iterator .hasNext()){
            SimpleRole simpleRole=iterator.next();
            boolean access=simpleRole.isPermitted(new StringPermission(permission));
        	if(access){
        		return true;
        	}
        }
        return false;
    }

    public boolean isPermitted(Permission permission) {
        List<SimpleRole> roles= getCurrStaffRoles();
        for(SimpleRole simpleRole:roles){
            boolean access=simpleRole.isPermitted(permission);
            if(access){
                return true;
            }
        }
        return false;
    }

    /**
     * Each entry reloads the staff's roles through isPermitted, and the loop stops at the first
     * granted entry. An empty collection gives false.
     */
    public boolean isPermittedAny(Collection<String> permissions) {
        for(String permission:permissions){
            boolean access=isPermitted(permission);
            if(access){
                return true;
            }
        }
        return false;
    }

    /**
     * Stops at the first denied entry; an empty collection gives true, the opposite of
     * isPermittedAny.
     */
    public boolean isPermittedAll(Collection<String> permissions) {
        for(String permission:permissions){
            boolean access=isPermitted(permission);
            if(!access){
                return false;
            }
        }
        return true;
    }

    public void checkPermission(String permission) throws AuthorizationException {
        AssertUtil.assertPermission(isPermitted(permission)
                , Status.Permission.noAccess,"你没有[%s]权限",permission);
    }

    public void checkPermission(Permission permission) throws AuthorizationException {
        AssertUtil.assertPermission(isPermitted(permission)
                , Status.Permission.noAccess,"你没有[%s]权限",permission);
    }

    public void checkAnyPermissions(Collection<String> permissions) throws AuthorizationException {
        AssertUtil.assertPermission(isPermittedAny(permissions)
                , Status.Permission.noAccess,"你没有%s权限",requireItems("perm",permissions),permissions);
    }

    public void checkAllPermissions(Collection<String> permissions) throws AuthorizationException {
        AssertUtil.assertPermission(isPermittedAll(permissions)
                , Status.Permission.noAccess,"你没有%s权限",requireItems("perm",permissions),permissions);
    }
    /**
     * Exact, case-sensitive name match against the freshly loaded roles.
     */
    public boolean hasRole(String roleIdentifier) {
        List<SimpleRole> roles= getCurrStaffRoles();
        return roles.stream()
                .filter((role)->role.getName().equals(roleIdentifier))
                .count()>0;
    }

    public boolean hasAnyRole(Collection<String> roleIdentifiers) {
        return roleIdentifiers.stream()
                .filter((roleIdentifier)->hasRole(roleIdentifier))
                .count()>0;
    }

    /**
     * Counts the identifiers the staff lacks. For example, with roles {a} and input [a, b], only b
     * is counted, so the count is 1 and the result is false. Empty input gives true, while
     * hasAnyRole gives false for it.
     */
    public boolean hasAllRole(Collection<String> roleIdentifiers) {
        return roleIdentifiers.stream()
                .filter((roleIdentifier)->!hasRole(roleIdentifier))
                .count()==0;
    }

    public void checkRole(String roleIdentifier) {
        checkAnyRole(Arrays.asList(roleIdentifier));
    }

    /**
     * currStaff is called only on the failure path, to name the staff in the message; the
     * assertion then throws noAccess because access is false.
     */
    public void checkAnyRole(Collection<String> roleIdentifiers) {
        boolean access=hasAnyRole(roleIdentifiers);
        if(!access){
            AssertUtil.assertPermission(access, Status.Permission.noAccess
                    ,"%s没有任何%s角色",requireItems("role",roleIdentifiers),currStaff().showWhoSimple(),roleIdentifiers);
        }
    }

    public void checkAllRole(Collection<String> roleIdentifiers) {
        boolean access=hasAllRole(roleIdentifiers);
        if(!access){
            AssertUtil.assertPermission(access, Status.Permission.noAccess
                    ,"%s必须拥有所有%s角色",requireItems("role",roleIdentifiers),currStaff().showWhoSimple(),roleIdentifiers);
        }
    }

    /**
     * Returns a consumer that, when applied to an exception, attaches a MapParams built from type
     * and items as the require detail.
     */
    private Consumer<CustomException> requireItems(String type, Collection<String> items){
        MapParams requre=MapParams.build(type,items);
        return (error)->{
          error.detail("require",requre);
        };
    }

    /**
     * Logs in with a no-op after-handler.
     */
    public String login(String account,String secret){
        return login(account,secret,uf->{});
    }

    /**
     * afterHandler runs before thenAfterHandler, composed with Consumer.andThen.
     */
    public String login(String account
            ,String secret
            ,Consumer<UserFeature> afterHandler
            ,Consumer<UserFeature> thenAfterHandler){
        return login(account,secret,afterHandler.andThen(thenAfterHandler));
    }
    /**
     * Account and secret formats are checked before any lookup, so malformed input never reaches
     * StaffService; StringUtils.isAlphanumeric is false for null and empty accounts.
     */
    public String login(String account,String secret,Consumer<UserFeature> afterHandler){
        AssertUtil.assertNoBadReq(StringUtils.isAlphanumeric(account), Status.BadReq.illParam
                ,"帐号必须是数字或者字母");
        AssertUtil.assertNoBadReq(secret!=null&&RegexUtil.md5Match(secret,true,true), Status.BadReq.illParam
                ,"密钥必须是小写32位md5");
        // Takes the first record for the account that passes ifNotDelete. No match throws the same
        // noAccountMatchPasswd error as a wrong secret, so the response does not tell which part
        // was wrong.
        AccessStaffDbto staff=staffService.queryStaffByAccount(account)
                .stream()
                .filter(AccessStaffDbto::ifNotDelete)
                .findFirst().orElseThrow(()->new BadReqException(Status.BadReq.noAccountMatchPasswd
                ,"帐号[%s]或密码错误",account));
        AssertUtil.assertDataComplete(staff.getMd5Secret()!=null
                , "帐号:[%s]的没有密码，数据不完整",account);
        // saltMd5Secret checks the md5 format again, already asserted above, before hashing.
        boolean match = saltMd5Secret(secret).equals(staff.getMd5Secret());
        AssertUtil.assertNoBadReq(match,Status.BadReq.noAccountMatchPasswd
                ,"帐号[%s]或密码错误",account);
        // A staff without a linked user id is treated as incomplete data, checked before
        // validateUserId and key creation.
        Integer userId=staff.getUserId();
        AssertUtil.simpleAssertByStatus(userId!=null, Status.BadData.DataIncomplete
                ,"发现员工id:[%s]没有用户数据",staff.getId());
        // After validateUserId, the user id and afterHandler go to createKey, whose returned key
        // is the login result.
        user2Service.validateUserId(userId);
        /**
         * 用户账户处理
         */
        return simpleMutliSiteUserToken.createKey(userId,afterHandler);
    }
    /**
     * Requires a logged-in user id, failing with noLogin, then loads the full user record; no
     * staff record is needed.
     */
    public UserAllDbto currUser(){
        Integer userId=userFeatureThreadHold.getIntUserId();
        AssertUtil.assertPermission(userId!=null, Status.Permission.noLogin,"用户没有登录");
        return user2Service.getUserById(userId);
    }
    /**
     * Shared entry point for staff checks: noLogin when there is no user id, and also noLogin when
     * the user has no staff record.
     */
    public AccessStaffDbto currStaff(){
        Integer userId=userFeatureThreadHold.getIntUserId();
        AssertUtil.assertPermission(userId!=null, Status.Permission.noLogin,"用户没有登录");
        Optional<AccessStaffDbto> staff=staffService.queryStaffByUserId(userId);
        AssertUtil.assertPermission(staff.isPresent()
                , Status.Permission.noLogin,"没有用户id:[%s]对应的员工",userId);
        return staff.get();
    }
}
