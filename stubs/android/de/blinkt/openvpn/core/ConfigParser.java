// Stand-in for ics-openvpn (de.blinkt.openvpn), which has no served artifact. Reads an OpenVPN
// configuration: one option a line ('#' and ';' start comments), inline blocks as <name>...</name>;
// a configuration without a "remote" server gives no profile.
package de.blinkt.openvpn.core;

import de.blinkt.openvpn.VpnProfile;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConfigParser {
    public static class ConfigParseError extends Exception {
        public ConfigParseError(String message) {
            super(message);
        }
    }

    private final Map<String, List<String[]>> options = new LinkedHashMap<>();

    public void parseConfig(Reader reader) throws IOException, ConfigParseError {
        BufferedReader lines = new BufferedReader(reader);
        String block = null;
        StringBuilder inline = new StringBuilder();
        for (String line; (line = lines.readLine()) != null; ) {
            String trimmed = line.trim();
            if (block != null) {
                if (trimmed.equals("</" + block + ">")) {
                    add(new String[]{block, inline.toString()});
                    block = null;
                    inline.setLength(0);
                } else {
                    inline.append(line).append('\n');
                }
            } else if (trimmed.matches("<[A-Za-z0-9_-]+>")) {
                block = trimmed.substring(1, trimmed.length() - 1);
            } else if (!trimmed.isEmpty() && !trimmed.startsWith("#") && !trimmed.startsWith(";")) {
                // Splits on whitespace only, so a quoted argument with spaces becomes several,
                // unlike ics-openvpn, which honours quotes and escapes.
                add(trimmed.split("\\s+"));
            }
        }
        if (block != null) {
            throw new ConfigParseError("unterminated inline block <" + block + ">");
        }
    }

    private void add(String[] option) {
        options.computeIfAbsent(option[0], name -> new ArrayList<>()).add(option);
    }

    public VpnProfile convertProfile() throws ConfigParseError {
        List<String[]> remotes = options.get("remote");
        if (remotes == null || remotes.get(0).length < 2) {
            throw new ConfigParseError("no remote server in the configuration");
        }
        // The profile gets nothing from the parsed options, unlike ics-openvpn, which fills its
        // settings from them.
        return new VpnProfile();
    }
}
