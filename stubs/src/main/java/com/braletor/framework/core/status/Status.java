/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.core.status;

/**
 * The statuses of the errors, by kind.
 */
public interface Status {

	enum BadReq implements StatusCode {
		illParam(240001), noAccountMatchPasswd(240002), illSimplePasswd(240003), unsupportParam(240004),
		conflict(240005), conflictData(240006), dataDeleted(240007), noData(243000),
		hitLimit(240008), illValue(240009), statusSwitch(240010), delNoData(240011), noReq(240012);

		private final int code;

		BadReq(int code) {
			this.code = code;
		}

		@Override
		public int getCode() {
			return code;
		}
	}

	enum BadData implements StatusCode {
		def(250000), DataIncomplete(250001), missRequireData(250002);

		private final int code;

		BadData(int code) {
			this.code = code;
		}

		@Override
		public int getCode() {
			return code;
		}
	}

	enum Permission implements StatusCode {
		noUser(260001), noLogin(260002), forbid(260003), noAccess(260004);

		private final int code;

		Permission(int code) {
			this.code = code;
		}

		@Override
		public int getCode() {
			return code;
		}
	}

	enum Server implements StatusCode {
		fatalBug(270001), dataConfigSite(270002), dataConfigPlatform(270003);

		private final int code;

		Server(int code) {
			this.code = code;
		}

		@Override
		public int getCode() {
			return code;
		}
	}

	enum Third implements StatusCode {
		wxTemplateInvalid(280001), wxTemplateDisabled(280002);

		private final int code;

		Third(int code) {
			this.code = code;
		}

		@Override
		public int getCode() {
			return code;
		}
	}
}
