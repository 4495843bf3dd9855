/*
 * Stores, for one member, the ids of captains at team levels 1 to 7 and of three idols. Captain
 * fields can also be written by level number: getLevelNameFunction turns a level into a field
 * name, and setTeamCaptainId writes that field by reflection. The numbered field names and the
 * name pattern must therefore stay in step. The idol fields have only their plain accessors.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;

import java.util.function.Function;

import org.apache.commons.lang3.reflect.FieldUtils;

/**
 * 描述：团队成员与其1到7级队长、1到3级偶像(直推上级)
 */
public class RelationTeamDirectMemberDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 成员 */
	private Integer memberId;
	/**
	 * These seven field names are looked up by string in setTeamCaptainId, so renaming any of them
	 * breaks writing by level without a compile error.
	 */
	private Integer team1CaptainId;
	private Integer team2CaptainId;
	private Integer team3CaptainId;
	private Integer team4CaptainId;
	private Integer team5CaptainId;
	private Integer team6CaptainId;
	private Integer team7CaptainId;
	private Integer memberIdol1Id;
	private Integer memberIdol2Id;
	private Integer memberIdol3Id;

	/**
	 * 第几级队长的属性名
	 */
	public static Function<Integer, String> getLevelNameFunction() {
		// Level 3 maps to team3CaptainId. The level is not range-checked, so 0 or 8 yields a name
		// with no matching field.
		return level -> "team" + level + "CaptainId";
	}

	public void setTeamCaptainId(int level, Integer captainId) {
		try {
			// forceAccess true lets FieldUtils write the private field. A name with no matching
			// field makes FieldUtils throw IllegalArgumentException, which passes through
			// uncaught. An IllegalAccessException is wrapped in IllegalStateException. A null
			// captainId clears that level.
			FieldUtils.writeField(this, getLevelNameFunction().apply(level), captainId, true);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * 新成员还没有队长与偶像
	 */
	public RelationTeamDirectMemberDbto toInitValue() {
		// Changes no field and returns this same instance, so any captain or idol ids already set
		// stay as they are.
		return this;
	}

	public Integer getMemberId() {
		return memberId;
	}

	public void setMemberId(Integer memberId) {
		this.memberId = memberId;
	}

	public Integer getTeam1CaptainId() {
		return team1CaptainId;
	}

	public void setTeam1CaptainId(Integer team1CaptainId) {
		this.team1CaptainId = team1CaptainId;
	}

	public Integer getTeam2CaptainId() {
		return team2CaptainId;
	}

	public void setTeam2CaptainId(Integer team2CaptainId) {
		this.team2CaptainId = team2CaptainId;
	}

	public Integer getTeam3CaptainId() {
		return team3CaptainId;
	}

	public void setTeam3CaptainId(Integer team3CaptainId) {
		this.team3CaptainId = team3CaptainId;
	}

	public Integer getTeam4CaptainId() {
		return team4CaptainId;
	}

	public void setTeam4CaptainId(Integer team4CaptainId) {
		this.team4CaptainId = team4CaptainId;
	}

	public Integer getTeam5CaptainId() {
		return team5CaptainId;
	}

	public void setTeam5CaptainId(Integer team5CaptainId) {
		this.team5CaptainId = team5CaptainId;
	}

	public Integer getTeam6CaptainId() {
		return team6CaptainId;
	}

	public void setTeam6CaptainId(Integer team6CaptainId) {
		this.team6CaptainId = team6CaptainId;
	}

	public Integer getTeam7CaptainId() {
		return team7CaptainId;
	}

	public void setTeam7CaptainId(Integer team7CaptainId) {
		this.team7CaptainId = team7CaptainId;
	}

	public Integer getMemberIdol1Id() {
		return memberIdol1Id;
	}

	public void setMemberIdol1Id(Integer memberIdol1Id) {
		this.memberIdol1Id = memberIdol1Id;
	}

	public Integer getMemberIdol2Id() {
		return memberIdol2Id;
	}

	public void setMemberIdol2Id(Integer memberIdol2Id) {
		this.memberIdol2Id = memberIdol2Id;
	}

	public Integer getMemberIdol3Id() {
		return memberIdol3Id;
	}

	public void setMemberIdol3Id(Integer memberIdol3Id) {
		this.memberIdol3Id = memberIdol3Id;
	}
}
