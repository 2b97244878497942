package standin.server;

import static standin.server.HttpApi.error;
import static standin.server.HttpApi.ok;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The notes routes of the stand-in for the app's server (see StandInServer): an account's notes,
 * newest first and paged, found by title; a note's page images, kept as stored files and fetched
 * through /oss/.
 */
final class NoteRoutes {

    static final int NO_NOTE = 48001;

    private NoteRoutes() {
    }

    static String add(State s, String accountId, String title, List<byte[]> pages) {
        synchronized (s) {
            State.Note n = new State.Note();
            n.id = s.newId();
            n.owner = accountId;
            n.title = title;
            n.updated = s.now();
            for (byte[] page : pages) {
                State.StoredFile f = new State.StoredFile();
                f.key = "note/" + n.id + "/" + n.imageKeys.size() + ".png";
                f.bytes = page;
                f.contentType = "image/png";
                f.owner = accountId;
                f.time = n.updated;
                s.files.put(f.key, f);
                n.imageKeys.add(f.key);
            }
            s.notes.put(n.id, n);
            return n.id;
        }
    }

    /**
     * The note as a PDF file in the store (made on first asking): a page of each of its page
     * images, as a JPEG; an image that can't be read gives a blank page.
     */
    private static State.StoredFile pdf(State s, State.Note n) throws java.io.IOException {
        String key = "note/" + n.id + "/note.pdf";
        synchronized (s) {
            State.StoredFile kept = s.files.get(key);
            if (kept != null) return kept;
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        int pages = n.imageKeys.size(), objects = 2 + 3 * pages;
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) kids.append(3 + 3 * i).append(" 0 R ");
        out.write("%PDF-1.4\n".getBytes(StandardCharsets.ISO_8859_1));
        object(out, offsets, "<< /Type /Catalog /Pages 2 0 R >>", null);
        object(out, offsets, "<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>", null);
        for (int i = 0; i < pages; i++) {
            java.awt.image.BufferedImage image;
            synchronized (s) {
                image = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(s.files.get(n.imageKeys.get(i)).bytes));
            }
            java.awt.image.BufferedImage rgb = new java.awt.image.BufferedImage(image == null ? 595 : image.getWidth(),
                    image == null ? 842 : image.getHeight(), java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = rgb.createGraphics();
            g.setColor(java.awt.Color.WHITE);
            g.fillRect(0, 0, rgb.getWidth(), rgb.getHeight());
            if (image != null) g.drawImage(image, 0, 0, null);
            g.dispose();
            java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(rgb, "jpg", jpeg);
            int w = rgb.getWidth(), h = rgb.getHeight(), page = 3 + 3 * i;
            object(out, offsets, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Resources << /XObject << /I"
                    + i + " " + (page + 1) + " 0 R >> >> /Contents " + (page + 2) + " 0 R >>", null);
            object(out, offsets, "<< /Type /XObject /Subtype /Image /Width " + w + " /Height " + h
                    + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length " + jpeg.size() + " >>", jpeg.toByteArray());
            byte[] draw = ("q " + w + " 0 0 " + h + " 0 0 cm /I" + i + " Do Q").getBytes(StandardCharsets.ISO_8859_1);
            object(out, offsets, "<< /Length " + draw.length + " >>", draw);
        }
        int xref = out.size();
        StringBuilder tail = new StringBuilder("xref\n0 " + (objects + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) tail.append(String.format("%010d 00000 n \n", offset));
        tail.append("trailer\n<< /Size ").append(objects + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        out.write(tail.toString().getBytes(StandardCharsets.ISO_8859_1));
        State.StoredFile f = new State.StoredFile();
        f.key = key;
        f.bytes = out.toByteArray();
        f.contentType = "application/pdf";
        f.name = n.title + ".pdf";
        f.owner = n.owner;
        synchronized (s) {
            f.time = s.now();
            s.files.put(key, f);
        }
        return f;
    }

    /** Writes the next PDF object: its dictionary, and its stream when it has one. */
    private static void object(java.io.ByteArrayOutputStream out, List<Integer> offsets, String dictionary, byte[] stream)
            throws java.io.IOException {
        offsets.add(out.size());
        out.write(((offsets.size()) + " 0 obj\n" + dictionary + "\n").getBytes(StandardCharsets.ISO_8859_1));
        if (stream != null) {
            out.write("stream\n".getBytes(StandardCharsets.ISO_8859_1));
            out.write(stream);
            out.write("\nendstream\n".getBytes(StandardCharsets.ISO_8859_1));
        }
        out.write("endobj\n".getBytes(StandardCharsets.ISO_8859_1));
    }

    static void install(HttpApi api) {
        State s = api.state;
        String base = "http://127.0.0.1:" + api.port();

        api.route("GET /edu/note/list", call -> {
            int page = Math.max(1, call.i("requestPage", 1)), size = Math.max(1, call.i("pageSize", 20));
            String words = call.p("keyWords", "");
            List<Object> found = new ArrayList<>();
            synchronized (s) {
                for (State.Note n : s.notes.values()) {
                    if (!n.owner.equals(call.user.id) || !(n.title.contains(words) || n.id.equals(words))) continue;
                    found.add(0, Json.map("id", n.id, "title", n.title, "pages", n.imageKeys.size(),
                            "avatar", n.imageKeys.isEmpty() ? "" : n.imageKeys.get(0), "updateTime", n.updated));
                }
            }
            int from = Math.min(found.size(), (page - 1) * size), to = Math.min(found.size(), from + size);
            return ok(Json.map("hasMore", to < found.size(), "resultList", found.subList(from, to)));
        });
        api.route("GET /edu/note", call -> {
            State.Note n;
            synchronized (s) {
                n = s.notes.get(call.p("id", ""));
            }
            if (n == null || !n.owner.equals(call.user.id)) return error(NO_NOTE, "no such note");
            State.StoredFile pdf = pdf(s, n);
            return ok(Json.map("id", n.id, "title", n.title, "pdfSize", pdf.bytes.length,
                    "pdfUrl", base + "/oss/" + FileRoutes.BUCKET + "/" + pdf.key, "noteImageList", new ArrayList<>(n.imageKeys)));
        });
        api.route("GET /edu/file/download", call -> {
            String key = call.p("imageId", "");
            synchronized (s) {
                if (!s.files.containsKey(key)) return error(FileRoutes.NO_FILE, "no such file");
            }
            return ok(Json.map("url", base + "/oss/" + FileRoutes.BUCKET + "/" + key));
        });
    }
}
