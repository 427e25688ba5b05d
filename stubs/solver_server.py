#!/usr/bin/env python3
"""Stand-in for the app's AI-backed solving service (not available here); standard library only.

It answers the paths the Retrofit services call, building every reply from the request:
image solving (process_imagemath, process_physics_image, process_chemistry_image, process_image,
general_all_solution), /chatbot/, /generate_explanation, generate_pdf/, /delete-file, process_audio.
Port: --port N, else $SOLVER_PORT, else 8765. Stops cleanly on SIGTERM.
"""
import argparse, ast, json, operator, os, re, signal, struct, sys, zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

IMAGE_PATHS = {"/process_imagemath": "Maths", "/process_physics_image": "Physics",
               "/process_chemistry_image": "Chemistry", "/process_image": None, "/general_all_solution": None}
OPS = {ast.Add: operator.add, ast.Sub: operator.sub, ast.Mult: operator.mul, ast.Div: operator.truediv,
       ast.Mod: operator.mod, ast.Pow: operator.pow, ast.USub: operator.neg, ast.UAdd: operator.pos}

def multipart(body, ctype):
    """Returns {field name: (filename, bytes)} from a multipart/form-data body."""
    m = re.search(r'boundary="?([^";]+)"?', ctype or "")
    parts = {}
    if not m:
        return parts
    for chunk in body.split(b"--" + m.group(1).encode())[1:]:
        if chunk.startswith(b"--"):
            break
        head, _, data = chunk.partition(b"\r\n\r\n")
        name = re.search(rb'\bname="([^"]*)"', head)
        fname = re.search(rb'filename="([^"]*)"', head)
        if name:
            parts[name.group(1).decode()] = (fname.group(1).decode() if fname else "",
                                             data[:-2] if data.endswith(b"\r\n") else data)
    return parts

def png_pixels(data, w, h, depth, ctype, interlace):
    """Luminance (0-255, composited over white) per pixel of an 8-bit non-interlaced PNG, or None."""
    chans = {0: 1, 2: 3, 3: 1, 4: 2, 6: 4}.get(ctype)
    if depth != 8 or interlace or not chans or w * h > 4000000:
        return None
    pos, idat, plte = 8, b"", b""
    while pos + 8 <= len(data):
        n, kind = struct.unpack(">I4s", data[pos:pos + 8])
        if kind == b"IDAT":
            idat += data[pos + 8:pos + 8 + n]
        elif kind == b"PLTE":
            plte = data[pos + 8:pos + 8 + n]
        pos += 12 + n
    raw, stride, prev, lum = zlib.decompress(idat), w * chans, bytearray(w * chans), []
    for y in range(h):
        f, row = raw[y * (stride + 1)], bytearray(raw[y * (stride + 1) + 1:(y + 1) * (stride + 1)])
        for i in range(stride):
            a, b = row[i - chans] if i >= chans else 0, prev[i]
            c = prev[i - chans] if i >= chans else 0
            if f == 1: row[i] = (row[i] + a) & 255
            elif f == 2: row[i] = (row[i] + b) & 255
            elif f == 3: row[i] = (row[i] + (a + b) // 2) & 255
            elif f == 4:
                p = a + b - c
                pa, pb, pc = abs(p - a), abs(p - b), abs(p - c)
                row[i] = (row[i] + (a if pa <= pb and pa <= pc else b if pb <= pc else c)) & 255
        for x in range(w):
            px = row[x * chans:(x + 1) * chans]
            if ctype == 3:
                px = plte[px[0] * 3:px[0] * 3 + 3] or b"\0\0\0"
            v = px[0] if ctype in (0, 4) else (299 * px[0] + 587 * px[1] + 114 * px[2]) // 1000
            alpha = px[-1] if ctype in (4, 6) else 255
            lum.append((v * alpha + 255 * (255 - alpha)) // 255)
        prev = row
    return lum

def read_image(data):
    """(kind, width, height, luminance list or None), or None when the bytes are no PNG/JPEG."""
    if data[:8] == b"\x89PNG\r\n\x1a\n" and data[12:16] == b"IHDR":
        w, h, depth, ctype, _, _, interlace = struct.unpack(">IIBBBBB", data[16:29])
        try:
            return "PNG", w, h, png_pixels(data, w, h, depth, ctype, interlace)
        except (zlib.error, IndexError, struct.error):
            return "PNG", w, h, None
    if data[:2] == b"\xff\xd8":
        pos = 2
        while pos + 9 < len(data) and data[pos] == 0xFF:
            marker, seg = data[pos + 1], struct.unpack(">H", data[pos + 2:pos + 4])[0]
            if marker in (0xC0, 0xC1, 0xC2):
                h, w = struct.unpack(">HH", data[pos + 5:pos + 9])
                return "JPEG", w, h, None
            pos += 2 + seg
        return "JPEG", 0, 0, None
    return None

def solve_image(path, parts):
    """(HTTP status, reply dict) for an image-solving request."""
    subject = IMAGE_PATHS[path]
    if "image" not in parts:
        return 400, {"error": "Error: 400\nNo image part in the request"}
    fname, data = parts["image"]
    img = read_image(data)
    if img is None:
        if subject:  # 200 with the subject error the app turns into its subject dialog
            return 200, {"error": "Error: 422\nSubject: %s" % subject}
        return 422, {"error": "Error: 422\nThe upload is not a PNG or JPEG image"}
    kind, w, h, lum = img
    label = (subject or "general").lower()
    text = "Read a %dx%d %s image (subject: %s, file %s, %d bytes)" % (w, h, kind, label, fname or "?", len(data))
    if lum:
        dark = [i for i, v in enumerate(lum) if v < 128]
        if not dark or len(dark) == len(lum):
            return 400, {"error": "Error: 400\nThe image is blank"}
        cols = sorted({i % w for i in dark})
        groups = 1 + sum(1 for a, b in zip(cols, cols[1:]) if b > a + 1)
        text += ": %d dark pixels of %d (%.1f%% ink), ink in columns %d-%d and rows %d-%d, about %d symbol group(s)." % (
            len(dark), len(lum), 100.0 * len(dark) / len(lum), cols[0], cols[-1], dark[0] // w, dark[-1] // w, groups)
    else:
        text += "; pixel content was not decoded."
    if subject and (w < 16 or h < 16):
        return 200, {"plain_text_content": "Please provide a %s Image." % subject}
    return 200, {"plain_text_content": text}

def evaluate(expr, x=None):
    def ev(n):
        if isinstance(n, ast.Expression): return ev(n.body)
        if isinstance(n, ast.Constant) and isinstance(n.value, (int, float)): return n.value
        if isinstance(n, ast.Name) and n.id == "x" and x is not None: return x
        if isinstance(n, ast.UnaryOp) and type(n.op) in OPS: return OPS[type(n.op)](ev(n.operand))
        if isinstance(n, ast.BinOp) and type(n.op) in OPS:
            l, r = ev(n.left), ev(n.right)
            if isinstance(n.op, ast.Pow) and abs(r) > 100: raise ValueError("exponent too large")
            return OPS[type(n.op)](l, r)
        raise ValueError("unsupported")
    expr = re.sub(r"(\d)\s*([x(])", r"\1*\2", expr.replace("^", "**").replace("×", "*").replace("÷", "/")).strip()
    return ev(ast.parse(expr, mode="eval"))

def fmt(v):
    return str(int(v)) if float(v).is_integer() else "%.6g" % v

def work_out(text):
    """A worked result for an equation in x or an arithmetic expression found in the text, else None."""
    eq = re.search(r"([-\d\sx.()+*/^×÷]*x[-\d\sx.()+*/^×÷]*)=([-\d\sx.()+*/^×÷]+)", text)
    if eq:
        try:
            f = lambda v: evaluate(eq.group(1), v) - evaluate(eq.group(2), v)
            f0, f1, f2 = f(0), f(1), f(2)
            if f1 != f0 and abs((f2 - f1) - (f1 - f0)) < 1e-9:
                return "%s = %s gives x = %s" % (eq.group(1).strip(), eq.group(2).strip(), fmt(-f0 / (f1 - f0)))
        except (ValueError, SyntaxError, ZeroDivisionError, OverflowError):
            pass
    for cand in sorted(re.findall(r"[-\d\s.()+*/^×÷%]+", text), key=len, reverse=True):
        cand = cand.strip()
        if re.search(r"\d\s*[-+*/^×÷%]+\s*[-(\d]", cand):
            try:
                return "%s = %s" % (cand, fmt(evaluate(cand)))
            except (ValueError, SyntaxError, ZeroDivisionError, OverflowError):
                continue
    return None

def pdf_bytes(text, title, logo, spacing):
    """A one-page PDF 1.4 showing the title and the text lines in Helvetica."""
    esc = lambda s: s.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
    lines = []
    for line in text.splitlines() or [""]:
        lines += [line[i:i + 90] for i in range(0, max(len(line), 1), 90)]
    lead = 11 * spacing
    lines = lines[:max(1, int(730 / lead))]
    ops = ["0.2 0.4 0.8 rg 515 770 40 40 re f 0 g"] if logo else []
    ops += ["BT /F1 14 Tf 50 790 Td (%s) Tj ET" % esc(title), "BT /F1 11 Tf 50 765 Td"]
    ops += ["(%s) Tj 0 %.2f Td" % (esc(l), -lead) for l in lines] + ["ET"]
    stream = "\n".join(ops).encode("latin-1", "replace")
    objs = [b"<< /Type /Catalog /Pages 2 0 R >>", b"<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            b"<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            b"<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
            b"<< /Length %d >>\nstream\n" % len(stream) + stream + b"\nendstream"]
    out, offsets = bytearray(b"%PDF-1.4\n"), []
    for i, o in enumerate(objs, 1):
        offsets.append(len(out))
        out += b"%d 0 obj\n" % i + o + b"\nendobj\n"
    xref = len(out)
    out += b"xref\n0 %d\n0000000000 65535 f \n" % (len(objs) + 1) + b"".join(b"%010d 00000 n \n" % o for o in offsets)
    out += b"trailer\n<< /Size %d /Root 1 0 R >>\nstartxref\n%d\n%%%%EOF\n" % (len(objs) + 1, xref)
    return bytes(out)

def audio_reply(parts):
    fname, data = parts.get("audio_file", ("", b""))
    if not data:
        return {"transcript": "", "generated_tagline": "Please Speak Clearly"}
    kind, secs = "audio", None
    if data[:4] == b"RIFF" and data[8:12] == b"WAVE" and len(data) >= 44:
        kind, secs = "WAV", (len(data) - 44) / max(1, struct.unpack("<I", data[28:32])[0])
    elif b"mvhd" in data[:4096]:
        p = data.index(b"mvhd") + 4
        ts, dur = struct.unpack(">IQ", data[p + 20:p + 32]) if data[p] == 1 else struct.unpack(">II", data[p + 12:p + 20])
        kind, secs = "MPEG-4", dur / ts if ts else None
    length = " lasting about %.1f s" % secs if secs is not None else ""
    transcript = "%d bytes of %s%s received in %s" % (len(data), kind, length, fname or "the upload")
    return {"transcript": transcript, "generated_tagline": "Heard a recording (%s%s, %d bytes); no words could be transcribed offline." % (kind, length, len(data))}

class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def send(self, status, body, ctype="application/json", extra=None):
        if not isinstance(body, bytes):
            body = json.dumps(body).encode()
        self.send_response(status)
        for k, v in [("Content-Type", ctype), ("Content-Length", str(len(body)))] + list((extra or {}).items()):
            self.send_header(k, v)
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        url = urlsplit(self.path)
        if url.path == "/delete-file":
            name = parse_qs(url.query).get("filenam", [""])[0]
            return self.send(200, {"message": "deleted %s" % name})
        self.send(404, {"error": "Not Found: %s" % url.path})

    def do_POST(self):
        url, data = urlsplit(self.path), self.rfile.read(int(self.headers.get("Content-Length") or 0))
        ctype = self.headers.get("Content-Type", "")
        if url.path in IMAGE_PATHS:
            return self.send(*solve_image(url.path, multipart(data, ctype)))
        if url.path == "/chatbot/":
            try:
                msg = str(json.loads(data or b"{}").get("message", ""))
            except (ValueError, AttributeError):
                return self.send(400, {"error": "Body must be a JSON object with a message"})
            result = work_out(msg)
            reply = ("Working it out: %s." % result) if result else (
                'You asked: "%s". Write down what is given and what is asked, pick the rule that links them, '
                "then work one step at a time; send the expression or equation itself and I will work it out." % msg.strip())
            return self.send(200, {"response": reply})
        if url.path == "/generate_explanation":
            sol = parse_qs(url.query).get("solution", [""])[0]
            steps = [l.strip() for l in sol.splitlines() if l.strip()]
            text = ["Step %d: %s%s" % (i, l, " (check: %s)" % work_out(l) if work_out(l) else "") for i, l in enumerate(steps, 1)]
            return self.send(200, {"explanation": "The solution has %d step(s).\n%s" % (len(steps), "\n".join(text)) if steps
                                   else "No solution text was given to explain."})
        if url.path == "/generate_pdf/":
            form = {k: v[0] for k, v in parse_qs(data.decode("utf-8", "replace"), keep_blank_values=True).items()}
            name = form.get("filename") or "solution"
            spacing = float(form["line_spacing"]) if re.fullmatch(r"\d+(\.\d+)?", form.get("line_spacing", "")) else 1.6
            pdf = pdf_bytes(form.get("latex_content", ""), name, form.get("logo") == "true", spacing)
            return self.send(200, pdf, "application/pdf", {"Content-Disposition": 'attachment; filename="%s.pdf"' % name})
        if url.path == "/process_audio":
            return self.send(200, audio_reply(multipart(data, ctype)))
        self.send(404, {"error": "Not Found: %s" % url.path})

def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--port", type=int, default=int(os.environ.get("SOLVER_PORT", "8765")))
    server = ThreadingHTTPServer(("127.0.0.1", ap.parse_args().port), Handler)
    signal.signal(signal.SIGTERM, lambda *_: sys.exit(0))
    print("solver stand-in listening on 127.0.0.1:%d" % server.server_address[1], flush=True)
    try:
        server.serve_forever()
    finally:
        server.server_close()

if __name__ == "__main__":
    main()
