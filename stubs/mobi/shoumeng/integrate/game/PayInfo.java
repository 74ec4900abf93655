// Stand-in for the channel SDK's order record (the SDK is not rebuilt).
package mobi.shoumeng.integrate.game;

public class PayInfo {
	private int gameServerId, totalFee, ratio;
	private String cpOrderId, coinName;
	private boolean isChange;
	private RoleInfo roleInfo;

	public void setGameServerId(int gameServerId) { this.gameServerId = gameServerId; }
	public void setCpOrderId(String cpOrderId) { this.cpOrderId = cpOrderId; }
	public void setTotalFee(int totalFee) { this.totalFee = totalFee; }
	public void setRatio(int ratio) { this.ratio = ratio; }
	public void setIsChange(boolean isChange) { this.isChange = isChange; }
	public void setCoinName(String coinName) { this.coinName = coinName; }
	public void setRoleInfo(RoleInfo roleInfo) { this.roleInfo = roleInfo; }

	@Override
	public String toString() {
		return "PayInfo{gameServerId=" + gameServerId + ", cpOrderId=" + cpOrderId + ", totalFee=" + totalFee
				+ ", ratio=" + ratio + ", isChange=" + isChange + ", coinName=" + coinName + ", roleInfo=" + roleInfo + "}";
	}
}
