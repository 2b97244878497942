/*
 * Looks up a version's details and returns a new empty ProjectionVersionDto instead of null when
 * none is found.
 */
package projection.util;

import cn.valmeno.ui.projection.model.ProjectionNewVersionCO;
import cn.valmeno.ui.projection.model.ProjectionVersionDto;

/**
 * 根据版本号查找版本信息的工具类
 */
public class ProjectionVersionLookup {

    public static ProjectionVersionDto getVersion(String version, ProjectionNewVersionCO newVersion) {
        ProjectionVersionDto dto = newVersion.get(version);
        if (dto == null) {
            dto = new ProjectionVersionDto();
        }
        return dto;
    }
}
