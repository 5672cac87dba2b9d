#!/usr/bin/env python3
"""The Android part of the Maven build (phase generate-sources), done with Debian's aapt2.

- Unpacks the classes of each AAR that Maven copied to target/aars/main into target/classes, and
  of each one in target/aars/test into target/test-classes (Maven puts no AAR on a class path).
- Compiles src/main/res and every AAR's res, and links them against Debian's framework-res.apk
  into target/resources.ap_, keeping every id of the hand-written R.java (stable ids read from it).
- Writes each library's R class from the AAR's R.txt, with the values that the link gave.
- Writes com/android/tools/test_config.properties, through which Robolectric finds the manifest
  and the linked resources.
Usage: android_resources.py <project folder>
"""
import io
import os
import re
import subprocess
import sys
import zipfile

FRAMEWORK_RES = '/usr/share/android-framework-res/framework-res.apk'
PACKAGE = 'com.minono.notes'


def unpack_aar(aar, classes, res_dir=None):
    """Unpacks the AAR's jars into classes and its res into res_dir; returns (package, R.txt)."""
    package, symbols = None, ''
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                with zipfile.ZipFile(io.BytesIO(z.read(name))) as jar:
                    jar.extractall(classes)
            elif res_dir and name.startswith('res/') and not name.endswith('/'):
                z.extract(name, res_dir)
            elif name == 'R.txt':
                symbols = z.read(name).decode()
            elif name == 'AndroidManifest.xml':
                package = re.search(r'package="([^"]+)"', z.read(name).decode()).group(1)
    return package, symbols


def stable_ids(r_java):
    """One 'package:type/name = 0x...' line for each id of the hand-written R.java."""
    lines, kind = [], None
    for line in open(r_java, encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            kind = m.group(1)
        m = re.match(r'\s*public static final int (\w+) = (\d+);', line)
        if m:
            name = m.group(1).replace('_', '.') if kind == 'style' else m.group(1)
            lines.append('%s:%s/%s = 0x%08x' % (PACKAGE, kind, name, int(m.group(2))))
    return '\n'.join(lines) + '\n'


def symbols_of(text):
    """Maps (type, name) to (java type, value) for each line of an R.txt."""
    table = {}
    for line in filter(None, text.splitlines()):
        java_type, kind, name, value = line.split(' ', 3)
        table[(kind, name)] = (java_type, value)
    return table


def write_r_class(folder, package, keys, linked):
    kinds = {}
    for kind, name in keys:
        if (kind, name) in linked:
            kinds.setdefault(kind, []).append((name,) + linked[(kind, name)])
    out = ['package %s;' % package, '', 'public final class R {']
    for kind in sorted(kinds):
        out.append('    public static final class %s {' % kind)
        for name, java_type, value in sorted(kinds[kind]):
            out.append('        public static final %s %s = %s;' % (java_type, name, value))
        out.append('    }')
    out.append('}')
    path = os.path.join(folder, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write('\n'.join(out) + '\n')


def main(project):
    target = os.path.join(project, 'target')
    manifest = os.path.join(project, 'src', 'main', 'AndroidManifest.xml')
    work = os.path.join(target, 'android')
    os.makedirs(work, exist_ok=True)

    for aar in sorted(os.listdir(os.path.join(target, 'aars', 'test'))):
        unpack_aar(os.path.join(target, 'aars', 'test', aar), os.path.join(target, 'test-classes'))

    libraries, compiled = [], []
    for aar in sorted(os.listdir(os.path.join(target, 'aars', 'main'))):
        res_dir = os.path.join(work, 'res', aar)
        package, symbols = unpack_aar(os.path.join(target, 'aars', 'main', aar),
                                      os.path.join(target, 'classes'), res_dir)
        if symbols.strip():
            libraries.append((package, symbols))
        if os.path.isdir(os.path.join(res_dir, 'res')):
            compiled += ['-R', os.path.join(work, aar + '.zip')]
            subprocess.run(['aapt2', 'compile', '--dir', os.path.join(res_dir, 'res'),
                            '-o', compiled[-1]], check=True)
    app = os.path.join(work, 'app.zip')
    subprocess.run(['aapt2', 'compile', '--dir', os.path.join(project, 'src', 'main', 'res'),
                    '-o', app], check=True)

    ids = os.path.join(work, 'ids.txt')
    with open(ids, 'w') as f:
        f.write(stable_ids(os.path.join(project, 'src', 'main', 'java', *PACKAGE.split('.'),
                                        'R.java')))
    symbols = os.path.join(work, 'R.txt')
    apk = os.path.join(target, 'resources.ap_')
    subprocess.run(['aapt2', 'link', '-I', FRAMEWORK_RES, '--manifest', manifest,
                    '--auto-add-overlay', '--stable-ids', ids, '--output-text-symbols', symbols]
                   + compiled + [app, '-o', apk], check=True)

    linked = symbols_of(open(symbols).read())
    keys = {}
    for package, text in libraries:
        keys.setdefault(package, set()).update(symbols_of(text))
    for package in keys:
        write_r_class(os.path.join(target, 'generated-sources', 'r'), package, keys[package], linked)

    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (manifest, apk, PACKAGE))


if __name__ == '__main__':
    main(os.path.abspath(sys.argv[1]))
