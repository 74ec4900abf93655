// Stand-in for the channel SDK's role record (the SDK is not rebuilt).
package mobi.shoumeng.integrate.game;

public class RoleInfo {
	private String roleType, roleId, roleName, areaId, area, sociaty, vip, level;
	private long totalCoin, roleCreateTime;

	public void setRoleType(String roleType) { this.roleType = roleType; }
	public void setRoleId(String roleId) { this.roleId = roleId; }
	public void setRoleName(String roleName) { this.roleName = roleName; }
	public void setAreaId(String areaId) { this.areaId = areaId; }
	public void setArea(String area) { this.area = area; }
	public void setSociaty(String sociaty) { this.sociaty = sociaty; }
	public void setVip(String vip) { this.vip = vip; }
	public void setLevel(String level) { this.level = level; }
	public void setTotalCoin(long totalCoin) { this.totalCoin = totalCoin; }
	public void setRoleCreateTime(long roleCreateTime) { this.roleCreateTime = roleCreateTime; }

	@Override
	public String toString() {
		return "RoleInfo{roleType=" + roleType + ", roleId=" + roleId + ", roleName=" + roleName
				+ ", areaId=" + areaId + ", area=" + area + ", sociaty=" + sociaty + ", vip=" + vip
				+ ", level=" + level + ", totalCoin=" + totalCoin + ", roleCreateTime=" + roleCreateTime + "}";
	}
}
