/*
 * Static navigation helpers for service-number and team screens. Each builds a RouteBuilder for a
 * fixed path, puts string parameters and navigates at once; none of them takes a Context.
 */
package app.serviceno.nav;

import im.valmeno.common.router.RouteBuilder;

public class ServiceNoRouter {

    public static void openDiscovers(String type, String domainId) {
        RouteBuilder router = RouteBuilder.of("/serviceno/discovers");
        router.putString("appType", type);
        router.putString("domainId", domainId);
        router.navigate();
    }

    public static void openAddAppFromCard(String domainId) {
        RouteBuilder router = RouteBuilder.of("/serviceno/add/app");
        router.putString("domainId", domainId);
        // The "card" origin is the only difference from openAddApp.
        router.putString("from", "card");
        router.navigate();
    }

    public static void openDetails(String appId, String domainId) {
        RouteBuilder router = RouteBuilder.of("/serviceno/details");
        router.putString("id", appId);
        router.putString("domainId", domainId);
        router.navigate();
    }

    /**
     * Uses the same "id" and "domainId" keys as openDetails, filled from a group and team id, and
     * adds "scope".
     */
    public static void openDetailsWithScope(String groupId, String teamId, String scope) {
        RouteBuilder router = RouteBuilder.of("/serviceno/details");
        router.putString("id", groupId);
        router.putString("domainId", teamId);
        router.putString("scope", scope);
        router.navigate();
    }

    public static void openAddApp(String domainId) {
        RouteBuilder router = RouteBuilder.of("/serviceno/add/app");
        router.putString("domainId", domainId);
        router.navigate();
    }

    public static void createTeamWithAdd() {
        RouteBuilder build = RouteBuilder.of("/team/create");
        build.putString("from", "service");
        // The extra "add" flag set to "true" is the only difference from createTeam.
        build.putString("add", "true");
        build.navigate();
    }

    public static void createTeam() {
        RouteBuilder build = RouteBuilder.of("/team/create");
        build.putString("from", "service");
        build.navigate();
    }

    public static void openAddTeam() {
        RouteBuilder.of("/serviceno/add/team").navigate();
    }

}
